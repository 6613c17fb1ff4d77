/*
 * Static helpers returning a fixed label and a fixed code, whatever arguments they get.
 */
package app.adutil;

public final class LabelProvider {
    public static String getLabel(float floatValue, String s, int intValue) {
        return "mijg";
    }

    public static int getCode() {
        return 1131710608;
    }
}
