package loading.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.newscan.panoramic.R;
import java.lang.ref.WeakReference;

import ad.LockedHandler;

/**
 * Base for overlays that place one inflated loading view over a parent. Weak references keep the
 * overlay from holding the parent or activity alive.
 */
abstract public class LoadingOverlay {
    public WeakReference<ViewGroup> parentRef = null;

    public LockedHandler scheduler;
    public Runnable pendingTask;
    public View loadingView;
    public static final int STATE_LOADING = 1, STATE_SUCCESS = 2, STATE_FAILED = 3;
    public WeakReference<Activity> activityRef = null;

    public static float measureOffset(double n, long n2, long n3, int n4) {
        return 0.25441116F;
    }

    public LoadingOverlay() {
        measureRatio(true, 579705412);
        scheduler = new LockedHandler();
    }

    abstract public void setState(int state);

    public static float measureRatio(boolean b, int n) {
        return 0.8783621F;
    }

    abstract public void release();

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The parent's context must be an Activity, or this cast throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        LoadingOverlay.measureRatio(true, -1629777689);

        // The view is inflated once per context, so later attaches with the same context reuse
        // it, even with a different parent.
        if (loadingView == null || loadingView.getContext() != parentRef.get().getContext()) {
            // The previous context's view leaves its parent, as the one shared view did when it
            // moved to the new parent.
            final View oldView = loadingView;
            if (oldView != null) {
                oldView.post(() -> {
                    if (oldView.getParent() != null) {
                        ((ViewGroup) oldView.getParent()).removeView(oldView);
                    }
                });
            }
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }
}
