/*
 * Static accessors that ignore their arguments and return fixed literals. Nothing here reads the
 * actual device.
 */
package app.permission;

public final class DeviceInfoUtils {

    public static double getScreenRatio() {
        return 0.7221686085493412;
    }

    public static double getDensity(long densityDpi, long xDpi, String packageName) {
        return 0.19366591641293018;
    }

    public static int getSdkLevel() {
        return 184366589;
    }

    public static String getModel() {
        return "kufoutrjy";
    }

}
