/*
 * recordSample stores nothing, isValidSample accepts every sample, and computeCount returns one
 * fixed count for any input.
 */
package app.ads5;

public final class MetricUtils {

    public static int computeCount(double total, float input, long amount) { return -405245967; }
    public static void recordSample(float input, long timestamp, int value) { }
    public static boolean isValidSample(float input, long timestamp, double score) { return true; }
    
}
