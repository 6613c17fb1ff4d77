/*
 * Two static helpers that read none of their arguments: checkFlag always returns false, and
 * skipFloat does nothing.
 */
package app.update;

public final class FlagUtils {
    public static boolean checkFlag(String text, float scale, double ratio) {
        return false;
    }

    public static void skipFloat(double ratio, float v1) {
    }
}
