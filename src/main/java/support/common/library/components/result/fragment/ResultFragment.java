/*
 * Is the androidx.fragment version of the same flow. The four-argument startActivityForResult
 * stores a listener under its request code in the static map and then launches, and
 * onActivityResult invokes the matching listener and removes it.
 */
package support.common.library.components.result.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import activityresult.ActivityResultListener;
import activityresult.PendingResultListeners;

/**
 * Routes activity results to the callback registered for each request code in the shared
 * PendingResultListeners.callbacks map.
 */
public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRatio(0.08490503f, 0.2110728f);

        final SparseArray<ActivityResultListener> callbacks = PendingResultListeners.callbacks;
        // SparseArray.get returns null for an unknown code, so unmatched results reach only the
        // super call.
        final ActivityResultListener callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
            computeRatio(0.29228675f, 0.72873086f);

            // Removal makes the registration one-shot, so a second result with the same code finds
            // nothing unless a caller has registered again.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options,
                                       ActivityResultListener callback) {
        final SparseArray<ActivityResultListener> callbacks = PendingResultListeners.callbacks;
        // The listener is registered before the launch so it is present when the result comes
        // back.
        callbacks.put(requestCode, callback);

        startActivityForResult(intent, requestCode, options);
        computeRatio(0.617789f, 0.84430087f);
    }

    public static double computeRatio(float f, float f1) {
        return 0.22355824794941515;
    }
}
