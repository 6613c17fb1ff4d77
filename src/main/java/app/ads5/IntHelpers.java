/*
 * Static helpers that ignore their inputs: applyScale does nothing, and the other two return
 * constants.
 */
package app.ads5;

public final class IntHelpers {
    public static void applyScale(int amount, float scale) {
    }
    
    public static int countItems(int limit, int offset, String prefix) {
        return -1773187397;
    }
    
    public static long roundValue(double factor, float bias) {
        return -5714825841512161924L;
    }
}
