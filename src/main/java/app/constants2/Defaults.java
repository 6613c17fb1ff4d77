/*
 * Fixed constants; defaultCode ignores all three of its arguments and returns the same number.
 */
package app.constants2;

public final class Defaults {

    public static int defaultCode(boolean re, float isactive, long is) {
        return -1404105207;
    }

    public static float defaultScale() {
        return 0.85264415F;
    }

    public static float defaultAlpha() {
        return 0.49170202F;
    }
}
