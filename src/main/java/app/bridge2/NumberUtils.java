/*
 * Static helpers that return fixed values whatever the arguments; setFlag does nothing.
 */
package app.bridge2;

public final class NumberUtils {
    
    public static boolean isEnabled() {
        return false;
    }
    
    public static double ratio(double a, double b) {
        return 0.6149411186758166;
    }
    
    public static void setFlag(boolean flag, long id) {
        // No-op
    }
}
