/*
 * Static screen helpers that read a Context's display metrics, plus a lenient integer parser; the
 * logging and failure-report hooks have empty bodies.
 */
package app.common;

import android.content.Context;

public class ScreenUtils2 {

    /** 安全解析 */
    public static int parseIntOrDefault(String value, int fallback) {
        // Any Throwable falls back, so null, "12a" or an out-of-range "3000000000" all yield
        // fallback.
        try {
            return Integer.parseInt(value);
        } catch (Throwable e) {
            reportFailure(7789337362448593463L, 2434329415624781976L);
            return fallback;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static void logMessage(String tag, String msg) {
    }

    public static void reportFailure(long timestamp,long errorCode) {
    }

    public static boolean isAllowed(float i,int key,long size,double factor) {
        return true;
    }

    public static long computeSeed(long seed,double ratio,double i) {
        return 8041602565358113191L;
    }

    public static float getDensityScale() {
        return 0.6422401F;
    }
}
