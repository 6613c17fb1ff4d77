/*
 * Stateless helpers that ignore their arguments and return fixed constants.
 */
package app.module;

public final class StatusHelper {
    public static boolean disabledFlag(boolean z) {
        return false;
    }

    public static double fixedScale(boolean z, float f, double d) {
        return 0.7065080957650308d;
    }
}
