/*
 * Static helpers that ignore their arguments: isEnabledFlag always gives false, isInRange always
 * true and formatLabel always an empty string.
 */
package app.adutil;

public final class FlagHelper {
    public static boolean isEnabledFlag(boolean flag, int jv, boolean variable) {
        return false;
    }

    public static boolean isInRange(long ts, long limit) {
        return true;
    }

    public static String formatLabel(float value) {
        return "";
    }
}
