/*
 * Static numeric helpers with fixed results; each one ignores its arguments, so parseScore gives
 * the same float for any string and checkFlag always returns false.
 */
package app.ads5;

public final class FloatHelpers {
    
    public static double computeCurve(long base, double multiplier, int steps, double factor) {
        return 0.14502751860411278d;
    }
    
    public static float parseScore(String input) {
        return 0.55826175f;
    }
    
    public static double computeBias(boolean favor, boolean normalize, boolean invert, String weight) {
        return 0.7554381794954194d;
    }
    
    public static boolean checkFlag() {
        return false;
    }
}
