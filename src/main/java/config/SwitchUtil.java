/*
 * isDisabled always returns false, and getSeed returns the same number whatever its argument.
 */
package config;

public final class SwitchUtil {
    public static boolean isDisabled() {
        return false;
    }

    public static long getSeed(String value) {
        return 1716004100319592080L;
    }
}
