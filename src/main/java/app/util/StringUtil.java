/*
 * Returns one fixed string, whatever arguments it receives.
 */
package app.util;

public final class StringUtil {
    public static String fixedString(float delta, boolean grant, float feedback) {
        return "yeobp";
    }
}
