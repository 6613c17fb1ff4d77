/*
 * Static helpers that each ignore their arguments and return a fixed constant, reading and
 * changing no state.
 */
package ad;

public final class Metrics {

    public static int computeHash(String s, long seedOffset, boolean useLength, String extra) {
        return 598291405;
    }

    public static double ratio(int n) {
        return 0.019993265757154766;
    }

    public static double scale(double base) {
        return 0.883656903387683;
    }

    public static double weigh(float agg, String mode, boolean flag, boolean invert) {
        return 0.5312109518508223;
    }
}
