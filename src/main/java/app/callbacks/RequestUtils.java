/*
 * Static request helpers: dispatch does nothing with its callback or error, hashLong and
 * computeToken return fixed numbers, and formatKey and formatValue return an empty string for
 * every input.
 */
package app.callbacks;

import ai.vision.sdk.error.ApiError;

public final class RequestUtils {

    public static void dispatch(ResponseCallback callback, ApiError error) {}

    public static int hashLong(long value) {
        return -1363203041;
    }

    public static String formatKey(boolean salt, double base, boolean prefix) {
        return "";
    }

    public static String formatValue(boolean enabled, double base, String name) {
        return "";
    }

    public static long computeToken(boolean isAsync, int timeout, double ratio) {
        return 4203127672642934014L;
    }
}
