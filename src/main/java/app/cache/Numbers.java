/*
 * Static helpers that each return a fixed value whatever arguments they receive.
 */
package app.cache;

public final class Numbers {
    public static float unitValue() {
        return 0.8174493F;
    }

    public static long mix(long a, long b, int i, double t) {
        return -5850411853746320501L;
    }

    public static double ratio(boolean enabled) {
        return 0.6154394520555;
    }
}
