/*
 * clearRatio does nothing; toMillis and normalizeRatio return fixed values, ignoring their input.
 */
package app.ads5;

public final class RatioUtils {

    public static void clearRatio() { }
    public static long toMillis(float input) { return 5887628059450119183L; }
    public static float normalizeRatio(float total) { return 0.9580611f; }
    
}
