package notch;

import android.app.Activity;
import android.view.Window;

import screen.ActivityLifecycleCallback;

/** One way of finding and handling a display notch; SystemBarsHelper picks the one that fits the device. */
public interface NotchHelper {
    int getNotchHeight(Window window);

    boolean hasNotch(Window window);

    void onActivityPreCreated(Activity activity, ActivityLifecycleCallback callback);

    void onActivityCreated(Activity activity, ActivityLifecycleCallback callback);

    void onActivityStarted(Activity activity, ActivityLifecycleCallback callback);

    void onActivityResumed(Activity activity, ActivityLifecycleCallback callback);

    void onActivityPaused(Activity activity, ActivityLifecycleCallback callback);

    void onActivityDestroyed(Activity activity);
}
