/*
 * Offers static helpers that ignore their arguments: junkVoid does nothing, and the others return
 * fixed numbers.
 */
package app.core;

public class ShortcutHelper$1 {
    public static void junkVoid(long bound, long seed) {
    }

    public static int junkInt(boolean active, long seed, String tag, long extra) {
        return 1853355706;
    }

    public static float junkFloat(int count, float scale, long seed) {
        return 0.67342997F;
    }
}
