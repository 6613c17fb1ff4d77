/*
 * Three static methods that ignore every argument and return constants: isEnabled gives true, and
 * the other two give set numbers.
 */
package app.checkin;

public final class Placeholders {

    public static boolean isEnabled(double seed, float ratio, double salt, int buckets) {
        return true;
    }

    public static double fixedRatio(int offset, double scale, int buckets) {
        return 0.8232834884306067;
    }

    public static int fixedId(long code) {
        return 458472696;
    }
}
