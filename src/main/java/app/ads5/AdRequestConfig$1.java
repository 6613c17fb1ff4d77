/*
 * Static helpers with fixed results: both compute methods return constants whatever their inputs,
 * and logStats has no effect.
 */
package app.ads5;

public class AdRequestConfig$1 {
    public static double computeWeight(boolean value, float ratio, double base) {
        return 0.9969914209367982d;
    }
    public static long computeSeed(boolean value, double amount) {
        return -1012278411172336173L;
    }
    public static void logStats(int total, long timestamp, boolean error, double value) {
    }
}
