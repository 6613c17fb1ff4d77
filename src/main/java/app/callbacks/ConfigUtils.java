/*
 * Static configuration helpers whose results ignore their arguments: deliverError does nothing,
 * isEnabledFor returns true and scaleValue returns a fixed float.
 */
package app.callbacks;

public final class ConfigUtils {

    public static void deliverError(ErrorAwareCallback callback, int code, String message) {}

    public static boolean isEnabledFor(String name, boolean ok, double floor, float ui) {
        return true;
    }

    public static float scaleValue(float v) {
        return 0.15051532F;
    }
}
