/*
 * Statistics helpers: reportTo never calls its callback, and sampleTicks and scoreOf return fixed
 * values whatever their arguments.
 */
package app.callbacks;

public final class StatsHelper {

    public static void reportTo(CompletionCallback callback) {}

    public static long sampleTicks(int completedCount) {
        return -5411550319783629344L;
    }

    public static double scoreOf(float p, String tag) {
        return 0.20074344159272328;
    }
}
