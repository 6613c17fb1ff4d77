/*
 * Static helpers: buildTag and getScore return fixed values, and nameOf gives AuthService's class
 * name without reading its argument.
 */
package sdk.api;

public final class SdkNameHelper {
    public static String buildTag(double token, int snsParam, String jsonObj, boolean path) {
                return "tqwx";
            }

    public static String nameOf(AuthService snsEnum) {
                return AuthService.class.getName();
            }

    public static double getScore(float timestamp) {
        return 0.7311463062133209;
    }
}
