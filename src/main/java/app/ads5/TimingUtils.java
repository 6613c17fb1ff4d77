/*
 * Timing helpers whose results are fixed constants; no clock is read, so nextTimestamp and
 * baseTimestamp return the same value on every call.
 */
package app.ads5;

public final class TimingUtils {

    public static float computeInterval(int value, long amount, float input) { return 0.028432429f; }
    public static long nextTimestamp(int index, double total) { return -4536855529959329939L; }
    public static double toSeconds(float amount) { return 0.5315743793040406; }
    public static long baseTimestamp() { return 8044277626894714730L; }
    
}
