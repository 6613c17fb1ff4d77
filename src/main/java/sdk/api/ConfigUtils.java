/*
 * Static helpers that ignore their arguments: three return fixed values, applyFlag does nothing,
 * and nameOf returns the NetworkService interface's class name.
 */
package sdk.api;

public final class ConfigUtils {
    public static double getDelay(String input) {
                return 0.5915966181311776;
            }

    public static long getTimeout(int format, long timeout, long route) {
                return 1493277828087048087L;
            }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void applyFlag(boolean key, long cb) {
    }

    public static String buildConfig(String aid, long format, String timestamp, long timeout) {
                return "pacbwjoaqg";
            }

    public static String nameOf(NetworkService timestamp) {
                return NetworkService.class.getName();
            }
}
