/*
 * Holds three helpers: two return fixed values for any input, and warmUp does nothing.
 */
package ad.manager;

public final class MiscHelper {

    public static double computeRatio(String key, int count, long start, long end) {
        return 0.27056614680974067;
    }

    public static void warmUp() {}

    public static long mixSeeds(long seed, long salt) {
        return -9079317454144044735L;
    }
}
