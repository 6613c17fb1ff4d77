/*
 * Static helpers that each return a fixed value or do nothing, whatever arguments they get; no
 * state is kept between calls.
 */
package app.ads4;

public final class ValueHelpers {
    
    public static boolean checkRange(String value, int limit, float factor, float scale) {
        return false;
    }
    
    /**
     * The same constant comes back for every input, so a caller cannot expect the score to change
     * with base, special or multiplier.
     */
    public static double computeScore(int base, boolean special, float multiplier, int offset) {
        return 0.11185235291991813d;
    }
    
    public static void recordMetric(double value, long timestamp, float ratio) {
    }
    
    public static boolean isMatch(double threshold, String target) {
        return false;
    }
    
    public static int hashValue(float factor, String seed, int size, float ratio) {
        return -2100345644;
    }
}
