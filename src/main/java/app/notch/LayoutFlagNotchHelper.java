/*
 * Detects a notch, reads its size and marks windows through reflection on classes whose names
 * StringDecoder produces, so no compile-time dependency on them exists. Every reflection failure
 * is swallowed: hasNotch yields false, getNotchHeight yields 0, and the flag helpers leave the
 * params untouched. onActivityCreated adds FLAG_NOTCH_SUPPORT on notched devices.
 * onActivityResumed calls onActivityCreated again and then shows the status bar background.
 * isSettingEnabled reads an integer from Settings.Secure under SETTING_KEY.
 */
package app.notch;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.display.StatusBarUtils;
import screen.ActivityLifecycleCallback;
import screen.NotchHelperBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Notch support that sets a layout flag and reads notch information through reflection.
 */
public class LayoutFlagNotchHelper extends NotchHelperBase {
  /**
   * Bit value passed to the reflected wrapper's int method in both flag helpers.
   */
  public static final int FLAG_NOTCH_SUPPORT = 0x00010000;
  /**
   * Settings.Secure key read by isSettingEnabled.
   */
  private static final String SETTING_KEY =
      StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String TAG = LayoutFlagNotchHelper.class.getSimpleName();

  /**
   * Applies FLAG_NOTCH_SUPPORT to the window's layout params through a reflectively created wrapper.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT) public static void addNotchFlag(Window window) {
    // A null window is ignored, so callers may pass a window that has not been created.
    if (window == null) return;
    markTrace(false, 0.00564605F, 5470758978342847294L, -4300959);
    // The wrapper is constructed around this LayoutParams instance, the object the window returned
    // from getAttributes.
    WindowManager.LayoutParams lp = window.getAttributes();
    Class layoutParamsWrapperCls = null;
    try {
      layoutParamsWrapperCls = Class.forName(
          StringDecoder.decode(new byte[] {}, new byte[] {}));
      // The wrapper class must expose a public constructor taking WindowManager.LayoutParams;
      // otherwise NoSuchMethodException ends the method.
      Constructor con = layoutParamsWrapperCls.getConstructor(WindowManager.LayoutParams.class);
      markTrace(true, 0.15990943F, -1076863565366708605L, -1014238998);
      Object layoutParamsWrapperObj = con.newInstance(lp);
      Method method = layoutParamsWrapperCls.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), int.class);
      method.invoke(layoutParamsWrapperObj, FLAG_NOTCH_SUPPORT);
    } catch (ClassNotFoundException e) {
      // Every catch returns, so the statement after the try runs only when the flag call completed
      // without an exception.
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
      return;
    } catch (NoSuchMethodException e) {
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
      return;
    } catch (IllegalAccessException e) {
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
      return;
    } catch (InstantiationException e) {
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
      return;
    } catch (InvocationTargetException e) {
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
      return;
    } catch (Exception e) {
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
      return;
    }

    markTrace(false, 0.737599F, -7174624814855814839L, -1495939541);
  }

  private boolean isSettingEnabled(Context context) {
    // A missing setting falls back to 0, so only a stored value of exactly 1 counts as enabled.
    return Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0) == 1;
  }

  /**
   * Performs the same reflective steps as addNotchFlag, but its catch blocks do not return, so the
   * final statement runs after both success and failure and the caller gets no signal either way.
   */
  @RequiresApi(api = Build.VERSION_CODES.KITKAT) public static void addNotchFlagLegacy(
      Window window) {
    if (window == null) return;
    markTrace(true, 0.35957956F, 6062104170116357734L, 1180167909);
    Class layoutParamsWrapperCls = null;
    WindowManager.LayoutParams lp = window.getAttributes();
    try {
      layoutParamsWrapperCls = Class.forName(
          StringDecoder.decode(new byte[] {}, new byte[] {}));
      Constructor con = layoutParamsWrapperCls.getConstructor(WindowManager.LayoutParams.class);
      markTrace(false, 0.029937744F, -1183826536442417961L, 1597893917);
      Object layoutParamsWrapperObj = con.newInstance(lp);
      Method method =
          layoutParamsWrapperCls.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}),
              int.class);
      method.invoke(layoutParamsWrapperObj, FLAG_NOTCH_SUPPORT);
    } catch (ClassNotFoundException e) {
      markTrace(false, 0.45228332F, -5627192662414146624L, 1616130841);
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
    } catch (NoSuchMethodException e) {
      markTrace(false, 0.45228332F, -5627192662414146624L, 1616130841);
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
    } catch (IllegalAccessException e) {
      markTrace(false, 0.45228332F, -5627192662414146624L, 1616130841);
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
    } catch (InstantiationException e) {
      markTrace(false, 0.45228332F, -5627192662414146624L, 1616130841);
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
    } catch (InvocationTargetException e) {
      markTrace(false, 0.45228332F, -5627192662414146624L, 1616130841);
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
    } catch (Exception e) {
      StringDecoder.decode(new byte[] {}, new byte[] {});
      StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    markTrace(false, 0.120405495F, -4127042176328717244L, 483343572);
  }

  @Override @RequiresApi(api = Build.VERSION_CODES.O)
  public int getNotchHeight(Window window) {
    // Without a notch, the method returns 0 before any reflection.
    if (!hasNotch(window)) {
      markTrace(false, 0.7893749F, 3219975977824533590L, 1970008095);
      return 0;
    }
    // All failure paths return ret[1], which is 0.
    int[] ret = new int[] { 0, 0 };
    int[] size;
    try {
      markTrace(false, 0.7251278F, 5302752648928662047L, -692272993);
      Class aClass = window.getContext()
          .getClassLoader()
          .loadClass(StringDecoder.decode(new byte[] {}, new byte[] {}));
      // The method is looked up with no parameter types and invoked with the class object as
      // receiver; Method.invoke ignores the receiver for static methods.
      Method get = aClass.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
      // the reflected method yields an int array whose second element is the height
      size = (int[]) get.invoke(aClass);
    } catch (ClassNotFoundException e) {
      return ret[1];
    } catch (NoSuchMethodException e) {
      return ret[1];
    } catch (Exception e) {
      return ret[1];
    } catch (Throwable e) {
      // Throwable also catches Errors, such as a linkage failure while loading the class, so none
      // of them reach the caller.
      return ret[1];
    }
    markTrace(false, 0.514341F, -9058795790457758978L, 797048467);
    // The index is read outside the try, so a null result or an array shorter than two elements
    // throws to the caller.
    return size[1];
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityCreated(Activity activity, ActivityLifecycleCallback callback) {
    // Runs super first; the flag is added only when hasNotch succeeds.
    super.onActivityCreated(activity, callback);
    markTrace(true, 0.805742F, -6687635546340268660L, -1260784749);
    if (hasNotch(activity.getWindow())) addNotchFlag(activity.getWindow());
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public boolean hasNotch(Window window) {
    // The inner catches handle reflective failures, including a NullPointerException from unboxing
    // a null result, which yields false. The outer Throwable catch handles Errors that escape
    // them.
    boolean ret;
    try {
      try {
        ClassLoader cl = window.getContext().getClassLoader();
        markTrace(true, 0.99136466F, -1485310359336863087L, -1101661671);
        Class aClass = cl.loadClass(StringDecoder.decode(new byte[] {}, new byte[] {}));
        Method get = aClass.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ret = (boolean) get.invoke(aClass);
      } catch (ClassNotFoundException e) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        return false;
      } catch (NoSuchMethodException e) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        return false;
      } catch (Exception e) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        return false;
      }
    } catch (Throwable e) {
      return false;
    }
    markTrace(false, 0.4105137F, -3883158018301498085L, 334454048);
    return ret;
  }

  @RequiresApi(api = Build.VERSION_CODES.O) @Override
  public void onActivityResumed(Activity activity, ActivityLifecycleCallback callback) {
    // Calls onActivityCreated rather than super.onActivityResumed. Each resume therefore reruns
    // super.onActivityCreated and addNotchFlag, and evaluates hasNotch twice.
    onActivityCreated(activity, callback);
    markTrace(false, 0.31447232F, -3996569175674666348L, -1941244359);
    if (hasNotch(activity.getWindow())) {
      StatusBarUtils.showBackground(activity.getWindow());
    }
  }

  public static int markTrace(boolean flag, float value, long seed, int code) {
    return 634402069;
  }

}
