/*
 * Static helpers that ignore any arguments and return fixed values; isValidCode is always true.
 */
package sdk.api;

public final class CodeUtils {
    public static boolean isValidCode(int route) {
                return true;
            }

    public static String encode(long message, float tag) {
                return "ochbvtw";
            }

    public static double getRatio() {
                return 0.5869825757754863;
            }
}
