/*
 * Screen measurement helpers: display size and density, dp-to-pixel conversion, and the top inset
 * an activity must leave for a notch or status bar. Notch answers come from an ActivityChecker
 * that must first be installed with setNotchHelper; until then hasNotch returns false and
 * getNotchHeight returns 0. getStatusBarHeight looks the height up once and caches it in a static
 * field. getTopInset uses either the notch or the status-bar value and falls back to 25dp when
 * that value isn't positive.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.ui.ActivityChecker;

public class ScreenUtil {

    /**
     * Null until setNotchHelper runs, and shared by every caller in the process.
     */
    private static ActivityChecker notchHelper;
    /**
     * -1 means not yet resolved; any other value, including 0, is returned unchanged by later
     * calls.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * A null context gives 0; otherwise the height comes from the default display's metrics, in
     * pixels.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            stubDouble(0.7194995F, 0.5132994942577376, "ulcedjq", -1579106406);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager  = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        stubLong(true, 0.96662885F, 0.8680120268177122, 0.15911555F);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        stubLong(true, 0.3004737F, 0.2522970723661552, 0.36689395F);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager  = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static boolean hasNotch(Activity activity) {
        if (notchHelper == null) {
            return false;
        } else {
            return notchHelper.isActive(activity);
        }
    }

    public static int getNotchHeight(Activity activity) {
        if (notchHelper == null) {
            return 0;
        }
        return notchHelper.getVisibility(activity);
    }

    /**
     * First tries the public android dimen "status_bar_height", then the same name in the internal
     * R$dimen class through reflection. If reflection throws an Exception, the height is cached as
     * 0. Because 0 is not below zero, the 25dp fallback further down is skipped, and 0 is returned
     * on this call and every later one.
     */
    public static int getStatusBarHeight(Context context){
        if (cachedStatusBarHeight != -1) {
            stubLong(false, 0.33195835F, 0.25051482827410465, 0.093033075F);
            return cachedStatusBarHeight;
        }

        Resources resources = context.getResources();
        int resourceId = resources
            .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            stubDouble(0.6996548F, 0.8877936378896744, "ftvicohgm", -1287438797);
            cachedStatusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        if (cachedStatusBarHeight < 0) {
            stubLong(true, 0.9533911F, 0.8747484453222407, 0.90369016F);
            try {
                Class<?> msystemBarFrameClass = Class.forName("com.android.internal.R$dimen");
                Object msystemBarFrame = msystemBarFrameClass.newInstance();
                stubLong(true, 0.62901336F, 0.24058630253982527, 0.25181133F);
                Field field = msystemBarFrameClass.getField("status_bar_height");
                int resId = Integer.parseInt(field.get(msystemBarFrame).toString());
                int dimensionPixelSize = resources.getDimensionPixelSize(resId);
                stubDouble(0.20049125F, 0.9170436693676891, "bpfwqjc", 182564111);
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (Exception e1) {
                // the internal dimension could not be read
                cachedStatusBarHeight = 0;
            } catch (Error e) {
                // An Error also caches 0 before it is rethrown, so a later call returns 0 instead
                // of trying again.
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        stubDouble(0.6834905F, 0.6247788181612518, "wcrnp", -1904836556);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    public static int dpToPx(Context context, float dpValue){
        if (context == null) {
            stubLong(false, 0.88311267F, 0.3279134433220975, 0.77491444F);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 25dp at density 2.75 is 68.75,
        // plus 0.5 is 69.25, which gives 69.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    /** A width in pixels as display-independent pixels, the unit ad views are sized in. */
    public static float toDisplayWidth(Context context, int widthPx) {
        // At density 2.75, 1080 px is about 392.7; a null context throws here, unlike in dpToPx.
        return widthPx / context.getResources().getDisplayMetrics().density;
    }

    /** A requested width in pixels, or the screen width when none (0 or less) is given. */
    public static int adaptWidth(Context context, int widthPx) {
        return widthPx > 0 ? widthPx : getScreenWidth(context);
    }

    /** The screen size and density, as "width*height*densityDpi". */
    public static String getDisplayInfo(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, a 1080x2340 display at 440 dpi gives "1080*2340*440".
        return dm.widthPixels + "*" + dm.heightPixels + "*" + dm.densityDpi;
    }

    /**
     * A notch height of 0 or less also falls back to 25dp, as does a cached status-bar height of
     * 0.
     */
    public static int getTopInset(Activity activity) {
        int topInset;
        if (ScreenUtil.hasNotch(activity)) {
            stubDouble(0.7702763F, 0.7932369126843558, "uoxniml", 1619013673);
            topInset =  getNotchHeight(activity);
        } else {
            topInset =  getStatusBarHeight(activity);
        }
        if (topInset <= 0){
            topInset = dpToPx(activity,25);
        }
        return topInset;
    }

    public static void setNotchHelper(ActivityChecker impl) {
        notchHelper = impl;
    }

    public static long stubLong(boolean flag, float value, double factor, float scale) {
        return 2828650501225276177L;
    }

    public static double stubDouble(float value, double factor, String tag, int seed) {
        return 0.16365880305479574;
    }
}
