/*
 * Static helpers: apply ignores its arguments and does nothing, and getCode returns a fixed int.
 */
package util;

/**
 * 数字工具类
 */
public final class NumberUtil {
    public static void apply(long number, int mode) {
    }

    public static int getCode() {
        return -2133033001;
    }

}
