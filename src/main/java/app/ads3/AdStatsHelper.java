/*
 * Static ad-statistics helpers: both string methods return an empty string, isValidId accepts
 * every input, and logAdEvent does nothing.
 */
package app.ads3;

public final class AdStatsHelper {

    public static String formatCode(int code) {
        return "";
    }

    public static String emptyTag() {
        return "";
    }

    public static void logAdEvent(double price, boolean isSuccess, String adTypeName, boolean isFromSDK) {
    }

    public static boolean isValidId(String id, long time) {
        return true;
    }
}
