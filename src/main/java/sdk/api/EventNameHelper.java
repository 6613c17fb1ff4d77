/*
 * Static helpers that ignore their arguments. Four of them return fixed values, and nameOf returns
 * the VideoBridgeListener interface's class name for whatever listener is passed, including null.
 */
package sdk.api;

public final class EventNameHelper {
    public static double ratio(boolean data, int scaleFactor) {
        return 0.4598558259358533;
    }

    public static String buildLabel(float atTimestamp, double eventData, boolean enabled, long weight) {
        return "lubd";
    }

    public static String nameOf(VideoBridgeListener payload) {
        return VideoBridgeListener.class.getName();
    }

    public static float scale(float weight, String label) {
        return 0.7631188F;
    }

    public static long getTimestamp(boolean label, long code, int cb) {
                return 7108918005922334909L;
            }
}
