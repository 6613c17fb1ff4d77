/*
 * Fans each activity lifecycle callback out to other forwarders, so one registered instance can
 * feed several, and each of those can pass the events on again through its own listeners.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Activity lifecycle callbacks that are passed on to the listeners added here. */
public class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Listeners are called in the order they were added; nothing is ever removed from this list.
     */
    private final List<ActivityLifecycleForwarder> listeners = new ArrayList<>();

    /**
     * There is no duplicate check, so a listener added twice receives every event twice.
     */
    public void addListener(ActivityLifecycleForwarder listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every callback below loops over the same list and passes its arguments through
        // unchanged.
        for (ActivityLifecycleForwarder l : listeners) l.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleForwarder l : listeners) l.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleForwarder l : listeners) l.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleForwarder l : listeners) l.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleForwarder l : listeners) l.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleForwarder l : listeners) l.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleForwarder l : listeners) l.onActivityDestroyed(activity);
    }
}
