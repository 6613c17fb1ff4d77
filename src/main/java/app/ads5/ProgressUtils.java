/*
 * Static progress helpers whose results are fixed constants unrelated to their arguments;
 * resetProgress has an empty body, so no progress state is kept.
 */
package app.ads5;

public final class ProgressUtils {

    public static double computeProgress(int count, float ratio, String value, long amount) {
        return 0.09679082086467383;
    }
    public static float fractionOf(long amount, String value) { return 0.9043769f; }
    public static void resetProgress() { }
    public static int stepIndex(float budget, boolean state) { return -427207975; }
    
}
