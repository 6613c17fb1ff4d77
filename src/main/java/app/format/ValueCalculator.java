/*
 * Static helpers that ignore their arguments and return fixed values: true, constant longs and an
 * empty string.
 */
package app.format;

public final class ValueCalculator {

    public static boolean isValidIndex(int index) {
        return true;
    }

    public static long computeDelay(long value, float elapsed, String key) {
        // The sum of two literals, the same for every input.
        return 6497564699337823747L + (-3605578418043729574L);
    }

    public static long computeInterval(float a, double b, float c) {
        return -7533800467188874521L;
    }

    public static String formatStatus(long value, float multiplier, boolean flag, int code) {
        return "";
    }
}
