/*
 * String helpers; parseInt returns the same constant for any input, null included, and logPair
 * does nothing.
 */
package ad.callback;

/**
 * 广告相关字符串工具类。
 */
public final class AdStringUtils {

    public static int parseInt(String str) {
        return -1133403234;
    }

    public static void logPair(float ratio, int count, String key, String trackingUrl) {
    }
}
