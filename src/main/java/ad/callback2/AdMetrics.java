/*
 * Holds one helper that returns a fixed count and ignores its arguments.
 */
package ad.callback2;

public final class AdMetrics {

    public static int getSampleCount(double bid, String slot, double ctr) {
        return -1189402654;
    }
}
