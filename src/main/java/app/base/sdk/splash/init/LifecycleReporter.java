/*
 * Attaches a single headless fragment, found again by its tag, to an activity and forwards the
 * fragment's created, started and resumed callbacks to an ActivityCallbacks listener set on it.
 * The fragment's callbacks run from inside the activity's own lifecycle steps, so listeners hear
 * of each stage from the fragment rather than from the activity. Stamp first, then set the
 * callbacks.
 */
package app.base.sdk.splash.init;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A headless fragment stamped on an activity to report its create, start and resume after the
 * activity's own callbacks (before Android 10 the platform has no post-callbacks).
 */
public class LifecycleReporter extends Fragment {
    private static final String TAG = LifecycleReporter.class.getName();
    private ActivityCallbacks callbacks;

    /**
     * Reuses the fragment already tagged on this activity, so stamping twice returns the same
     * reporter. executePendingTransactions attaches a new reporter before it is returned.
     */
    public static LifecycleReporter stamp(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        LifecycleReporter reporter = (LifecycleReporter) manager.findFragmentByTag(TAG);
        if (reporter == null) {
            reporter = new LifecycleReporter();
            manager.beginTransaction().add(reporter, TAG).commit();
            manager.executePendingTransactions();
        }
        return reporter;
    }

    public void setCallbacks(ActivityCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * With no callbacks set, each stage passes unreported. Callbacks set after a stage has passed
     * never hear of that stage.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (callbacks != null) {
            callbacks.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callbacks != null) {
            callbacks.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callbacks != null) {
            callbacks.onResume(getActivity());
        }
    }

    public interface ActivityCallbacks {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }
}
