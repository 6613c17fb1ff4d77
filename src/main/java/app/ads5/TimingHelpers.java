/*
 * Static helpers that return constants whatever their arguments; logEvent does nothing and keeps
 * no record.
 */
package app.ads5;

public final class TimingHelpers {
    
    public static float computeRatio(long seed, double multiplier, float factor, int depth) {
        return 0.132231f;
    }
    
    public static double getDefaultRate() {
        return 0.3705515512068588d;
    }
    
    public static void logEvent(String error, long time, double limit) {
    }
}
