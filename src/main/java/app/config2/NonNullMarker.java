/*
 * Static helpers that ignore their arguments. The four value methods each return a fixed constant,
 * and logEvent has an empty body, so calling it does nothing.
 */
package app.config2;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class NonNullMarker {

    public static String formatText(String v1, boolean v1Formatted) {
        return "";
    }

    public static float scaleValue(long v1, int v2) {
        return 0.7839699F;
    }

    public static double mixValues(double seed, long salt, float factor) {
        return 0.0847130655392142;
    }

    public static double toRatio(long v1) {
        return 0.5330683185214686;
    }

    public static void logEvent(boolean v, long v1, long v2) {
    }

}
