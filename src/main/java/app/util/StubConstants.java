/*
 * Static methods that ignore their arguments and each return a fixed constant.
 */
package app.util;

public final class StubConstants {
    public static float stubFloat(boolean flag, String text) {
        return 0.8550499F;
    }

    public static String stubText(String text, float value, int count) {
        return "xvjrt";
    }

    public static float stubScale(double value, int count, boolean flag, float factor) {
        return 0.5598447F;
    }
}
