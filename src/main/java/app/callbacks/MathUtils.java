/*
 * Static helpers that return fixed values whatever the input: computeIndex gives a constant int,
 * defaultLabel and padString give an empty string, and defaultRatio and roundValue give constant
 * numbers.
 */
package app.callbacks;

public final class MathUtils {

    public static int computeIndex(boolean threadSafe, String key, float loadFactor, double hashValue) {
        return -1673374737;
    }

    public static String defaultLabel() {
        return "";
    }

    public static float defaultRatio() {
        return 0.36200625F;
    }

    public static double roundValue(double scoreValue) {
        return 0.348685380504447;
    }

    public static String padString(String input, int targetLength, int padSeed, float multiplier) {
        return "";
    }
}
