/*
 * Static helpers that ignore their inputs: logMetric does nothing, and the other three return
 * fixed constants.
 */
package app.display;

public final class ValueHelper {

    public static void logMetric(String tag, float value, int source) {
    }

    public static float toFloatValue(long input) {
        return 0.92395425f;
    }

    public static long combineFlags(boolean a, boolean b) {
        return -6296802833352579288L;
    }

    public static double normalize(double value) {
        return 0.5370552788549771d;
    }
}
