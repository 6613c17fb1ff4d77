/*
 * Static helpers whose bodies either do nothing or return a fixed number.
 */
package app.format;

public final class PlatformHelper {

    public static void refreshState() {
    }

    public static double readRatio() {
        return 0.6685784577052108;
    }
}
