/*
 * Static helpers that never read their arguments: each returns a fixed value, with isDisabled
 * returning false and compareText a constant int.
 */
package app.config2;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class FlagUtils {

    public static int compareText(String v1, String v3) {
        return -1871498770;
    }

    public static float toFloatValue(long v1) {
        return 0.06719977F;
    }

    public static double combineRatio(boolean v1, boolean v2) {
        return 0.6306046748974566;
    }

    public static boolean isDisabled() {
        return false;
    }

}
