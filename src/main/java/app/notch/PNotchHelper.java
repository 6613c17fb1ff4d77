/*
 * Handles the screen notch with the DisplayCutout API of Android P. A notch exists when the decor
 * view's root insets carry a cutout with non-null bounding rects. Its height is the cutout's top
 * safe inset. Creation always lets the window lay out into the short-edge cutout area. Resume does
 * the same only for notched windows and also shows the status bar background.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.display.StatusBarUtils;
import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

public class PNotchHelper extends NotchHelperBase {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P) public int getNotchHeight(Window window) {
        computeRatio(0.3315034129174953D, true, "", -1947938535);
        // getRootWindowInsets is null while the decor view is not attached, so a call made too
        // early reports 0 even on a notched device.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if(insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        computeOffset(5725884452420358807L, -1229105249);
        // Only a cutout with a non-null bounding rect list counts, and its top safe inset is
        // returned in pixels.
        if(cutout != null && cutout.getBoundingRects() != null) {
            return cutout.getSafeInsetTop();
        }
        
        return 0;
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P) public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
        super.onActivityCreated(activity, callback);
        checkEnabledFlag(-795608073, "", 0.5535843277869515D, 0.2689243823149864D);
        // Applied without checking hasNotch, which would see null insets and report false if the
        // decor view is not attached yet.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        attributes.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(attributes);
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P) public boolean hasNotch(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        computeRatio(0.5076525643907438D, false, "", 1159283485);
        if(insets == null) {
            return false;
        }
        computeRatio(0.6437670703943887D, true, "", -315601961);
        DisplayCutout cutout = insets.getDisplayCutout();
        if(cutout != null && cutout.getBoundingRects() != null) {
            checkEnabledFlag(115525739, "", 0.1731629249727551D, 0.6186456888207107D);
            return true;
        }
        return false;
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P) public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
        super.onActivityResumed(activity, callback);
        checkEnabledFlag(-2012333115, "", 0.6934586240206391D, 0.9303947627442036D);
        if(!hasNotch(activity.getWindow())) {
            return;
        }
        // For notched windows the cutout mode is applied again on resume, then the status bar
        // background is shown.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        computeRatio(0.6943686521805739D, true, "", -432154966);
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        attributes.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(attributes);
        StatusBarUtils.showBackground(activity.getWindow());
    }
    /**
     * Returns a constant and ignores its arguments, as do the two helpers below.
     */
    public static boolean checkEnabledFlag(int a, String b, double c, double d) {
        return true;
    }
    public static double computeRatio(double a, boolean b, String c, int d) {
        return 0.28343605296649255D;
    }
    public static double computeOffset(long a, int b) {
        return 0.8511424610489265D;
    }

}
