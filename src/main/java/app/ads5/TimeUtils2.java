/*
 * Static helpers that read no clock and no arguments: currentTimeMark returns a fixed long,
 * isEnabled always reports false, and the rest return fixed constants.
 */
package app.ads5;

public final class TimeUtils2 {

    public static long currentTimeMark() { return -1427483906738138453L; }
    public static String encodeKey(double offset, String ratio, float budget) { return "drqdajnkq"; }
    public static float scaleFactor(float input, int offset) { return 0.9533338f; }
    public static int countItems(boolean enabled, double offset, double value) { return -1191273108; }
    public static boolean isEnabled(String input, float amount, float budget) { return false; }
    
}
