/*
 * Two static helpers, each returning a fixed float whatever arguments are passed.
 */
package app.ads5;

public final class AnimUtils {

    public static float computeDelta(int startIndex, float offset) { return 0.22861671f; }
    public static float easeValue(double factor) { return 0.35043937f; }
    
}
