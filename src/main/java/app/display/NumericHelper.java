/*
 * Static helpers that ignore their arguments: the two boolean checks return fixed values,
 * scaleValue returns a constant, and the two void methods do nothing.
 */
package app.display;

public final class NumericHelper {

    public static boolean checkBounds(boolean enabled, long timeoutMs, long retryCount) {
        return false;
    }

    public static double scaleValue(float input, double seed) {
        return 0.13510100374704548d;
    }

    public static boolean isEnabled(int type, boolean platformImmersiveSupported) {
        return true;
    }

    public static void adjustRange(float preferredRatio, int flags, double min, double max) {
    }

    public static void reportMetric(long metricValue, double tag, float errorRate) {
    }
}
