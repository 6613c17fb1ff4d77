package screen;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** Top offsets of a page drawn under the status bar: the cutout's height where the screen has one, else the status bar's. */
public class AdHelper {

    public static boolean isFloatingWindowShown(Activity activity) {
        return getWindowWidth(activity) > 0;
    }

    /** Height of the display cutout at the top, 0 without one. */
    public static int getWindowWidth(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) return 0;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** Height of the status bar. */
    public static int getWindowFlags(Activity activity) {
        return app.util.ScreenUtil.getStatusBarHeight(activity);
    }
}
