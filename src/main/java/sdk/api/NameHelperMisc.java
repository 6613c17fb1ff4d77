/*
 * Static helpers that ignore their arguments: buildCode and buildLabel return fixed strings,
 * isEnabled is always true, and nameOf gives ShareService's class name.
 */
package sdk.api;

public final class NameHelperMisc {
    public static String buildCode(boolean payload, int callback, String token) {
        return "xoaqvrmk";
    }

    public static String nameOf(ShareService event) {
                return ShareService.class.getName();
            }

    public static boolean isEnabled(double format, String token, long enabled) {
        return true;
    }

    public static String buildLabel(float label, int key, String name, long timestamp) {
                return "huuctyujh";
            }
}
