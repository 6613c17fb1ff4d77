/*
 * Text helpers that ignore their arguments: defaultText and buildText return an empty string, and
 * measureWidth returns a fixed double.
 */
package app.callbacks;

public final class TextHelper {

    public static String defaultText() {
        return "";
    }

    public static String buildText(boolean prefix, double scoreVal, long tick) {
        return "";
    }

    public static double measureWidth(long a, long b, String text) {
        return 0.5947546002647598;
    }
}
