/*
 * Static helpers that ignore their arguments: logEvent does nothing, isReady is always true and
 * computeWeight is fixed. Each nameOf overload, chosen by the argument's static type, returns its
 * interface's class name.
 */
package sdk.api;

public final class ServiceNameHelper {
    public static void logEvent(String message, float payload) {
            }

    public static String nameOf(DeviceService aid) {
                return DeviceService.class.getName();
            }

    /** The interface's class name, as for DeviceService. */
    public static String nameOf(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static String nameOf(NetworkService service) {
        return NetworkService.class.getName();
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeWeight(String input, String count) {
        return 0.9776995F;
    }
}
