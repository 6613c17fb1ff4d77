package sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import common.util.FeedbackCallback;

/**
 * Helper class that forwards initialization to FeedbackCallback.
 */
public class SdkInitializer {

    /**
     * Initialize SDK with the provided context.
     * @param context The context passed on to FeedbackCallback.
     */
    public static void initialize(@NonNull Context context) {
        // The context must be non-null; all initialization work happens inside
        // FeedbackCallback.init.
        FeedbackCallback.init(context);
    }

    private SdkInitializer() {
        // Utility class
    }
}
