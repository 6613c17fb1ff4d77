/*
 * Delivers activity results to one-shot listeners kept per request code, for the platform
 * android.app.Fragment. The four-argument startActivityForResult stores the listener in the static
 * PendingResultListeners.callbacks map and then launches. onActivityResult looks the listener up,
 * invokes it and removes it.
 */
package support.common.library.components.result.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import activityresult.ActivityResultListener;
import activityresult.PendingResultListeners;

/**
 * Counterpart of ResultFragment for the platform android.app.Fragment. It shares the
 * PendingResultListeners.callbacks registry, so request codes must not collide between the two.
 */
public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeOffset(1416745803, 0.5411392f, 0.86882555f, 5160527051175745319L);

        final SparseArray<ActivityResultListener> callbacks = PendingResultListeners.callbacks;
        // A result whose code has no listener, for example one already consumed, only reaches the
        // super call and is otherwise ignored.
        final ActivityResultListener callback = callbacks.get(requestCode);
        if (callback != null) {
            prepareResult();

            callback.onResult(resultCode, data);

            // Removing the listener after onResult makes each registration fire at most once;
            // registering the same code again replaces the earlier listener, since SparseArray
            // keeps one value per key.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options,
                                       ActivityResultListener callback) {
        final SparseArray<ActivityResultListener> callbacks = PendingResultListeners.callbacks;
        // The listener is registered before the launch, so it is already in the map when
        // onActivityResult runs for this code.
        callbacks.put(requestCode, callback);
        adjustScale(true, -3791887459996250169L, "crt", "vtjlswk");

        startActivityForResult(intent, requestCode, options);
    }

    public static boolean checkDisabled(double f, int flag, int value) {
        return false;

    }

    public static boolean prepareResult() {
        return false;
    }

    public static long computeSeed() {
        return 8746315706397131725L;
    }

    public static float adjustScale(boolean i, long l, String version, String value) {
        return 0.97931284f;
    }

    public static float computeOffset(int a, float value, float enabled, long i) {
        return 0.0039501786f;
    }
}
