/*
 * Static helpers that return fixed results whatever their input; isValidRatio answers true for
 * every argument, and logStats has no effect.
 */
package app.ads5;

public final class ConversionHelpers {
    
    public static boolean isValidRatio(double ratio, String label, float defaultVal) {
        return true;
    }
    
    public static float scoreText(String input, double level) {
        return 0.27428186f;
    }
    
    public static float toFloatRatio(long val) {
        return 0.99506617f;
    }
    
    public static void logStats(int limit, boolean flag, double ratio) {
    }
}
