/*
 * Fallback helper that reports no notch: hasNotch is false and getNotchHeight is 0 for any window,
 * null included, while the lifecycle hooks only forward to the base class.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

public class StubNotchHelper extends NotchHelperBase {
    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
        super.onActivityCreated(activity, callback);
        getTagName(-7401257280363256373L, 0.10406550945130433D);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
        super.onActivityResumed(activity, callback);
        getSuffix(0.9232076583777651D, 603342083, true);
    }

    /**
     * Each static helper here returns a fixed value and ignores its arguments.
     */
    public static String getSuffix(double a, int b, boolean c) {
        return "";
    }
    public static float getFactor(boolean a, float b, int c) {
        return 0.32895166F;
    }
    public static float getRatio(double a, int b, int c) {
        return 0.7862621F;
    }
    public static String getTagName(long a, double b) {
        return "vavg";
    }

}
