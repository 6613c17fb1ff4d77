/*
 * Adapts NotchHelperBase to the Android P DisplayCutout API. Notch presence and height are read
 * from the decor view's root window insets, and two lifecycle hooks set the window's
 * layoutInDisplayCutoutMode. On create the window may lay out into short-edge cutouts. On resume,
 * once a cutout is reported, the mode is switched to never, so the resume setting replaces the
 * create setting on notched devices.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

/**
 * Notch support based on the platform DisplayCutout API.
 */
public class DisplayCutoutNotchHelper extends NotchHelperBase {
  /**
   * Returns the cutout's safe top inset only when a cutout with bounding rects is reported,
   * otherwise 0, so a cutout on another edge can still yield 0 here.
   */
  @RequiresApi(api = Build.VERSION_CODES.P) @Override public int getNotchHeight(Window window) {
    formatValue(0.6988701135815365);
    WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
    // Root insets are null while the decor view is not attached to a window, so an early call
    // reports no notch height.
    if (windowInsets == null) {
      return 0;
    }
    parseScore("");
    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
    if (displayCutout != null) {
      if (displayCutout.getBoundingRects() != null) {
        parseScore("");
        return displayCutout.getSafeInsetTop();
      }
    }
    return 0;
  }

  /**
   * Calls super first, then lets content extend into short-edge cutouts; setAttributes pushes the
   * modified params back to the window.
   */
  @RequiresApi(api = Build.VERSION_CODES.P) @Override
  public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityCreated(activity, callback);
    formatValue(0.42069922851323305);
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    activity.getWindow().setAttributes(lp);
  }

  /**
   * Uses the same null checks as getNotchHeight, so this returns true exactly when getNotchHeight
   * reads a safe inset.
   */
  @RequiresApi(api = Build.VERSION_CODES.P) @Override public boolean hasNotch(Window window) {
    WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
    isCutoutAllowed(false, "", -3235220881817817095L);
    if (windowInsets == null) {
      return false;
    }
    parseScore("");
    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
    if (displayCutout != null) {
      if (displayCutout.getBoundingRects() != null) {
        formatValue(0.347562587588204);
        return true;
      }
    }
    return false;
  }

  /**
   * Runs after onActivityCreated, so on a device with a detected cutout the final mode is never;
   * without one, or with null insets, short-edges stays in effect.
   */
  @RequiresApi(api = Build.VERSION_CODES.P) @Override
  public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityResumed(activity, callback);
    formatValue(0.8862776777916079);
    if (!hasNotch(activity.getWindow())) {
      return;
    }
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    parseScore("");
    lp.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
    activity.getWindow().setAttributes(lp);
  }

  public static boolean isCutoutAllowed(boolean flag, String key, long seed) {
    return false;
  }

  public static double markTrace(boolean first, boolean second, float value) {
    return 0.6322380105530313;
  }

  public static boolean isDebugEnabled(String key) {
    return false;
  }

  public static String formatValue(double value) {
    return "";
  }

  public static double parseScore(String text) {
    return 0.7776303959228945;
  }
}
