/*
 * Holds a weak reference to the app's most recently created or resumed activity, so ad code can
 * reach one without keeping it alive. One shared instance does this job, and register must be
 * called with the Application before it tracks anything. getCurrentActivity and getTopActivity
 * return the same value, which is null before any activity is seen and after the tracked one is
 * destroyed.
 */
package ad.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is in front, for ad code that needs one outside an activity.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        // Unregistering first means a repeated register does not add the callbacks twice.
        app.unregisterActivityLifecycleCallbacks(this);
        app.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public Activity getTopActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one; another activity's
        // destruction leaves the reference as it is.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
