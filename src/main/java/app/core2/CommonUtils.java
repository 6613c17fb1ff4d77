/*
 * Static helpers that cannot be instantiated because of the private constructor. Each one returns
 * a fixed value or does nothing, whatever arguments it gets.
 */
package app.core2;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static double getRatio() {
        return 0.34696748118829746;
    }

    public static void logEvent(double value, String tag, long id) {
    }

    public static boolean isInRange(double value, double a, float b) {
        return false;
    }

    public static String getTag() {
        return "mbhxhihae";
    }

    public static boolean isEnabled() {
        return false;
    }

}
