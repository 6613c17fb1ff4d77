/*
 * Static methods that each return a fixed value, or nothing, whatever arguments they get.
 */
package app.cache2;

public final class PlaceholderHelper {

    public static int placeholderInt(long value, float scale) {
        return 1881287767;
    }

    public static float placeholderFloat(double value, float weight, boolean flag, int step) {
        return 0.74373204F;
    }

    public static void placeholderVoid(double value, long seed, boolean flag, float scale) {
    }
}
