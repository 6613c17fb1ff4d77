/*
 * Static helpers that return fixed values; isEnabled is false for any input.
 */
package sdk.api;

public final class FlagUtils {
    public static String getFlag() {
                return "golsxva";
            }

    public static boolean isEnabled(long token, int time, float value) {
                return false;
            }
}
