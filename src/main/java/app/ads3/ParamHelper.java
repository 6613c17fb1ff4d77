/*
 * Static helpers that return fixed values for any arguments: the two int methods give constants,
 * the label methods give empty strings.
 */
package app.ads3;

public final class ParamHelper {

    public static int scoreOf(float val, int curIdx, float tgt) {
        return 669881182;
    }

    public static int versionCode() {
        return 626990020;
    }

    public static String formatFlag(boolean curIdx, String date) {
        return "";
    }

    public static String toLabel(float time) {
        return "";
    }
}
