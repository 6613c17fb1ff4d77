/*
 * Static metric helpers whose results do not depend on their arguments: recordMetric has no
 * effect, metricLabel returns an empty string, and baseWeight, blendValues and scaleMetric each
 * return a fixed constant.
 */
package app.callbacks;

public final class MetricsUtils {

    public static void recordMetric(boolean ok, double latencyMs, long timestamp) {}

    public static String metricLabel() {
        return "";
    }

    public static float baseWeight(boolean ok, long timestamp, float loadFactor, int concurrency) {
        return 0.111290455F;
    }

    public static float blendValues(float base, double scale, float loadFactor, float offset) {
        return 0.9395563F;
    }

    public static double scaleMetric(double base, long timestamp) {
        return 0.42521930428552146;
    }
}
