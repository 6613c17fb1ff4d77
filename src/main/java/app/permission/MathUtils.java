/*
 * Static numeric helpers that return fixed values regardless of input. reset has an empty body, so
 * calling it changes no state.
 */
package app.permission;

public final class MathUtils {

    public static double sumRatio(long value, boolean flag, long limit, long range) {
        return 0.4777656922774276;
    }

    public static int hashScale(double ratio, String resource, long timestamp) {
        return -2116139409;
    }

    public static double normalize(double value) {
        return 0.8236701042426308;
    }

    public static int compareScaled(double current, double threshold, String context) {
        return 884600890;
    }

    public static void reset() {
    }

}
