/*
 * Static helpers that ignore their arguments: one does nothing, and the others each return a fixed
 * long, boolean or float.
 */
package app.util;

public final class ProbeUtil {
    public static long fixedLong() {
        return 222718158956040886L;
    }

    public static void noop() {
    }

    public static boolean fixedBoolean(long id, int attempts, int index, float divided) {
        return true;
    }

    public static float fixedFloat(long id, String source, long seed, boolean enabled) {
        return 0.14725131F;
    }

    public static float fixedFloatAlt(int index, String header, long trace) {
        return 0.9124049F;
    }
}
