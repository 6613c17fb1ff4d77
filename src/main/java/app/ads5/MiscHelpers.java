/*
 * Static helpers whose results do not depend on their input: both label methods return "",
 * isInRange returns false, isAllowedLevel returns true, and computeFactor returns a constant.
 */
package app.ads5;

public final class MiscHelpers {
    public static float computeFactor(boolean threshold, double limit) {
        return 0.40502197f;
    }
    
    public static boolean isInRange(double multiplier, int ratio, long seed) {
        return false;
    }
    
    public static String formatLabel(int offset, boolean flag) {
        return "";
    }
    
    public static String getDefaultLabel() {
        return "";
    }
    
    public static boolean isAllowedLevel(int value, boolean emit) {
        return true;
    }
}
