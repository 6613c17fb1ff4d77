/*
 * Two helpers that return fixed numbers and ignore their arguments.
 */
package ad.callback2;

public final class MetricsHelper {

    public static long getUptime() {
        return 7869180892317101889L;
    }

    public static double computeCtr(long a, int b, long c) {
        return 0.7781710240725058;
    }
}
