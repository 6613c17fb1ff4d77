/*
 * Holds three static methods that ignore their arguments; two return nothing and one always
 * returns an empty string.
 */
package app.ui.info;

public class SyntheticHolder {
    public static void syntheticStubVoid(float first, float second, long value, float third) {
    }

    public static String syntheticStubString(String text, boolean flag, double value) {
        return "";
    }

    public static void syntheticStubFlag(boolean flag, float value) {
    }
}
