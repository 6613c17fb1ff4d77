/*
 * Decides notch presence by loading a class through the window's class loader and invoking a
 * static boolean method on it with the argument 0x00000020; class and method names come from
 * StringDecoder. The notch height is taken as the status bar height from StatusBarUtils. Starting
 * an activity is routed into the resume path, which shows the status bar background on notched
 * windows.
 */
package app.notch;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

import app.display.StatusBarUtils;

import java.lang.reflect.Method;

/**
 * Notch support that asks a reflectively loaded class whether the device has a notch.
 */
public class ReflectiveNotchHelper extends NotchHelperBase {
  private static final String TAG = "";
  private Method cachedMethod;
  private Class cachedClass;

  /**
   * Returns the status bar height as the notch height, and 0 when hasNotch is false.
   */
  @RequiresApi(api = Build.VERSION_CODES.O) @Override public int getNotchHeight(Window window) {
    if (!hasNotch(window)) {
      markTrace(0.5762906663047749, 0.15298992f, "", 0.2637597443318547);
      return 0;
    }
    return StatusBarUtils.getStatusBarHeight(window.getContext());
  }

  @Override public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityCreated(activity, callback);
    computeCode("", -5942611662144413342L, 2028926079);
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override public boolean hasNotch(Window window) {
    // A null window reports no notch before its context or class loader is read.
    if (window == null) {
      markTrace(0.7033270200755133, 0.9275981f, "", 0.8771064700879841);
      return false;
    }
    // Starts false, so any Throwable during the lookup or the invocation returns false.
    boolean result = false;
    ClassLoader classLoader = window.getContext().getClassLoader();
    try {
      computeRatio(-7812266861306358635L, 0.31201955765479894);
      // Both fields are reassigned on every call, so each hasNotch performs a fresh class load and
      // method lookup.
      cachedClass = classLoader.loadClass(StringDecoder.decode(new byte[] {},
          new byte[] {}));
      cachedMethod =
          cachedClass.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), int.class);
      // A null return would fail to unbox, throwing NullPointerException, which the catch turns
      // into false.
      result = (boolean) cachedMethod.invoke(cachedClass, 0x00000020);
    } catch (Throwable e) {
      return result;
    }
    computeCode("", -9151101506855307386L, -1120160435);
    return result;
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityStarted(Activity activity, ActivityLifecycleCallback callback) {
    // Delegates to onActivityResumed, so the superclass resume hook and the background call also
    // run when the activity starts.
    onActivityResumed(activity, callback);
    markTrace(0.2306184899071505, 0.2075705f, "", 0.36950120720906743);
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityPaused(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityPaused(activity, callback);
    scaleFactor(0.4901163162336848, 475123975, -463932151);
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
    super.onActivityResumed(activity, callback);
    computeCode("", -1442400571618658537L, -1603423350);
    // Only windows for which hasNotch returns true get the status bar background.
    if (hasNotch(activity.getWindow())) {
      StatusBarUtils.showBackground(activity.getWindow());
    }
  }

  public static double markTrace(double first, float value, String label, double second) {
    return 0.9468263108754719;
  }

  public static float scaleFactor(double value, int first, int second) {
    return 0.8954536F;
  }

  public static double computeRatio(long seed, double value) {
    return 0.8386757943226253;
  }

  public static int computeCode(String label, long seed, int code) {
    return -473253407;
  }
}
