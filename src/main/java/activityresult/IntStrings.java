package activityresult;

import android.util.SparseArray;

/** The pending result callbacks of the result fragments, by request code. */
public final class IntStrings {
    public static final SparseArray<AdReporter> callbacks = new SparseArray<>();

    private IntStrings() {
    }
}
