/*
 * Static methods that each return a fixed constant regardless of their arguments; none of them
 * reads or keeps any state.
 */
package app.cache2;

public final class PlaceholderUtils {
    public static boolean placeholderBoolean(float value, float scale, String text, float seed) {
        return false;
    }

    public static float placeholderFloat(int count, String text, int value, int seed) {
        return 0.90343726F;
    }

    public static String placeholderString(double value, long size, long seed, double limit) {
        return "uij";
    }

    public static double placeholderDouble(int count, long size) {
        return 0.3414242455837505;
    }

    public static int placeholderInt(boolean flag, int count, float scale) {
        return 2143952379;
    }
}
