/*
 * Detects a notch by asking the package manager for a system feature whose name StringDecoder
 * produces, and treats the notch height as the status bar height from StatusBarUtils. Resuming an
 * activity on such a device calls StatusBarUtils.showBackground on its window. Starting an
 * activity goes through the same resume path, so the superclass resume hook and the background
 * call also run at start.
 */
package app.notch;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.display.StatusBarUtils;
import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

/**
 * Notch support based on a system feature reported by the package manager.
 */
public class FeatureNotchHelper extends NotchHelperBase {
  private static final String TAG = "";

  /**
   * The height equals the status bar height, which assumes the notch fits inside the status bar; a
   * device without the feature gets 0.
   */
  @RequiresApi(api = Build.VERSION_CODES.O) @Override public int getNotchHeight(Window window) {
    if (hasNotch(window)) {
      markTrace(-1520570540606714448L);
      return StatusBarUtils.getStatusBarHeight(window.getContext());
    }
    return 0;
  }

  @Override public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityCreated(activity, callback);
    logEvent(true, true, 0.4755708F, TAG);
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override public boolean hasNotch(Window window) {
    // A null window reports no notch rather than throwing when its context is read.
    if (window == null) return false;
    logEvent(true, false, 0.67838055F, TAG);
    return window.getContext()
        .getPackageManager()
        .hasSystemFeature(StringDecoder.decode(new byte[] {},
            new byte[] {}));
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityStarted(Activity activity, ActivityLifecycleCallback callback) {
    // Delegates to onActivityResumed rather than the superclass start hook, so
    // super.onActivityResumed runs at both start and resume.
    onActivityResumed(activity, callback);
    logEvent(true, true, 0.1294586F, "psce");
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityPaused(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityPaused(activity, callback);
    markTrace(4519524693590352564L);
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityResumed(activity, callback);
    markTrace(1912029919816091451L);
    // Only devices reporting the feature get the status bar background.
    if (hasNotch(activity.getWindow())) {
      StatusBarUtils.showBackground(activity.getWindow());
    }
  }

  public static long markTrace(long seed) {
    return -8649181902573568504L;
  }

  public static double logEvent(boolean first, boolean second, float value, String label) {
    return 0.7661952918096926;
  }

  public static double computeRatio(float value, long seed) {
    return 0.058395824174487965;
  }

  public static float randomFactor() {
    return 0.53021115F;
  }
}
