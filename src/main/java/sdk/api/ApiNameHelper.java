/*
 * Static helpers: two ignore their arguments and return fixed values, and nameOf returns the
 * PayService interface's class name rather than anything about the argument.
 */
package sdk.api;

public final class ApiNameHelper {
    public static float computeRatio(boolean event, float latitude, double atTimestamp, float src) {
        return 0.45940363F;
    }

    public static String buildKey(boolean timestamp, long longitude) {
        return "tywv";
    }

    public static String nameOf(PayService payload) {
                return PayService.class.getName();
            }
}
