/*
 * Static helpers that ignore their arguments: the two value methods return fixed constants, and
 * resetValue changes nothing.
 */
package app.adutil;

public final class NumberScaler {
    public static int computeHash(double value, boolean flag, float scale) {
        return -1774626883;
    }

    public static void resetValue(float scale, long maskValue) {
    }

    public static double scaleValue(float ratio, long maskValue, double value) {
        return 0.9537095613268127;
    }
}
