/*
 * Static helpers that ignore their arguments: describe returns an empty string, logValues does
 * nothing, and the other two return fixed numbers.
 */
package app.ui;

public final class StaticHelpers {

    public static String describe(float value, int count) {
        return "";
    }

    public static void logValues(String label, float value, long key, float multiplier) {
    }

    public static double defaultRatio() {
        return 0.9411856802314833;
    }

    public static long toTimestamp(double value) {
        return 5052227256263376634L;
    }
}
