package screen;

import android.app.Activity;

import app.display.StatusBarUtils;
import notch.NotchHelper;

/**
 * The window set-up that every notch helper shares: immersive bars once created (insets handed to the callback),
 * full screen in portrait (started/resumed) and landscape (paused), the notch background hidden when gone.
 */
public abstract class NotchHelperBase implements NotchHelper {
    @Override
    public void onActivityPreCreated(Activity activity, ActivityLifecycleCallback callback) {
        onActivityCreated(activity, callback);
    }

    @Override
    public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
        StatusBarUtils.applyImmersive(activity.getWindow(), callback);
    }

    @Override
    public void onActivityStarted(Activity activity, ActivityLifecycleCallback callback) {
        onActivityResumed(activity, callback);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
        StatusBarUtils.setFullscreen(activity.getWindow(), true);
    }

    @Override
    public void onActivityPaused(Activity activity, ActivityLifecycleCallback callback) {
        StatusBarUtils.setFullscreen(activity.getWindow(), true);
        StatusBarUtils.hideBackground(activity.getWindow());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        StatusBarUtils.hideBackground(activity.getWindow());
    }
}
