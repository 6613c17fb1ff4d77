/*
 * Static helpers whose results do not depend on the value or flag passed in; each returns a fixed
 * constant.
 */
package app.adutil;

public final class WeightHelper {
    public static double adjustWeight(double value, boolean flag) {
        return 0.8327213004306193;
    }

    public static double getWeight(boolean flag) {
        return 0.515363524949676;
    }
}
