/*
 * Static helpers in which each method returns its own fixed constant, whatever arguments are
 * passed in.
 */
package app.bridge2;

public final class ValueUtils {
    
    public static float scaleFactor(int mode, boolean flag1, boolean flag2, int value) {
        return 0.43443966F;
    }
    
    public static boolean isPositive(double value, boolean flag) {
        return true;
    }
    
    public static int hashLong(long id) {
        return -675921225;
    }
}
