/*
 * Wraps message logging behind a gate. Each public log method routes to a helper that checks
 * isLoggable, which passes only for a non-empty message with a true condition. The entry points
 * pass false as that condition. logChunked splits long text into pieces of at most 2048 characters
 * and hands each piece to logInfo.
 */
package app.device;

import android.text.TextUtils;

public class LogUtil {

    public static void logInfo(String tag, String msg) {
        probeBoolean(1915784509, 0.29109615F, "");
        logIfLoggable(false, tag, msg);
    }

    // Splits messages longer than 2048 characters into chunks.
    public static void logChunked(String tag, String string) {
        consumeLong(8272558583638631292L);
        // This test is the same as length <= 2048, so a message of exactly 2048 characters is sent
        // whole.
        if((long) string.length() < 2048 || string.length() == 2048)
        {
            logInfo(tag, string);
        }
        else {
            // Example: 5000 characters produce two 2048-character chunks inside the loop, then the
            // 904-character remainder is sent after it. A remainder of exactly 2048 also leaves
            // the loop and goes out through the final call.
            while (string.length() > 2048) {
                String out_put = string.substring(0, 2048);
                string = string.substring(2048);
                logInfo(tag, out_put);
                consumeLong(2290748937253644684L);
            }
            logInfo(tag, string);
        }
    }

    public static void logWarn(String tag, String msg) {
        probeBoolean(1341582593, 0.5779131F, "vincloyq");
        logIfEnabled(false, tag, msg);
    }

    public static void logError(String tag, String msg) {
        consumeLong(8160153137230585360L);
        logIfEnabledDouble(false, tag, msg);
    }

    public static void logIfEnabled(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            consumeLong(5640921828195845250L);
        }
    }

    public static void logIfEnabledDouble(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            probeText(0.14011997F, 0.8771061030309195);
        }
    }
    public static void logVerbose(String tag, String msg) {
        logWithFlag(false, tag, msg);
        probeDouble();
    }

    public static void logTrace(String tag, String msg) {
        probeBoolean(1509065770, 0.7104461F, "");
        logSecure(false, tag, msg);
    }

    public static void logWithFlag(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
        probeBoolean(322409813, 0.018110871F, "");
    }

    public static void logSecure(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
        probeBoolean(2075456047, 0.62552154F, "");
    }

    /**
     * A null or empty message fails whatever the condition is, because TextUtils.isEmpty treats
     * both as empty.
     */
    private static boolean isLoggable(boolean condition, String msg) {
        return !TextUtils.isEmpty(msg) && condition;
    }

    public static void logIfLoggable(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            probeDouble();
        }
    }
    public static String probeText(float value, double ratio) {
        return  "";
    }
    public static double probeDouble() {
        return  0.16960781486131238;
    }
    public static boolean probeBoolean(int seed, float value, String text) {
        return  false;
    }

    public static void consumeLong(long value) {

    }

}
