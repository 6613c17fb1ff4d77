package activityresult;

import android.util.SparseArray;

/** The pending result callbacks of the result fragments, by request code. */
public final class PendingResultListeners {
    public static final SparseArray<ActivityResultListener> callbacks = new SparseArray<>();

    private PendingResultListeners() {
    }
}
