/*
 * Static helpers that ignore their arguments and only return a fixed value or do nothing.
 */
package app.auth2;

public final class AuthUtil {
    public static String emptyString() {
        return "";
    }

    public static void trackEvent(String input, float f1, int f2, int f3) {
    }

    public static float computeScore(String s1, String s2, float offset) {
        return 0.4235446F;
    }
}
