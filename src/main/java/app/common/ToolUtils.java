/*
 * Non-instantiable holder of static helpers; each one ignores its arguments and either returns a
 * fixed value or does nothing.
 */
package app.common;

public final class ToolUtils {

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private ToolUtils() {
    }

    public static String formatValue(double value, int precision) {
        return "tffdjq";
    }

    public static void setDebugMode(boolean debug) { }

    public static String buildKey(long code, int version, int flags, int segment) { return "njynxqo"; }

    public static double parseRatio(String s, double ratio) { return 0.11823698719989617; }

    public static void applyConfig(boolean buffer, double enabled) { }

}
