/*
 * Static helpers whose results do not depend on their arguments; each of the three returns its own
 * fixed long, int or double.
 */
package app.ads5;

public final class ValueConverters {
    
    public static long hashSeed(float base, float factor, long multiplier, String tag) {
        return -5586928272057752140L;
    }
    
    public static int computeIndex(float value, double limit, String suffix, boolean condition) {
        return -506651230;
    }
    
    public static double computeWeight(int index, double ratio, boolean bypass) {
        return 0.5033709885715588d;
    }
}
