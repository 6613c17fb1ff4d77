/*
 * Static helpers that return fixed values and ignore all their arguments; isExpired is true for
 * any input.
 */
package sdk.api;

public final class TokenUtils {
    public static long getExpiry() {
                        return -2919732713573317481L;
                    }

    public static String getSalt() {
        return "jaxg";
    }

    public static boolean isExpired(float format, String path, double time, long weight) {
                return true;
            }
}
