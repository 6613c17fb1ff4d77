/*
 * Both static methods return fixed values; scaleValue ignores its amount and delta.
 */
package app.ads5;

public final class NumberUtils {

    public static double computeRatio() { return 0.08831789106054377; }
    public static int scaleValue(float amount, double delta) { return 870345358; }
    
}
