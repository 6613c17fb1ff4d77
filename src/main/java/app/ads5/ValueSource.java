/*
 * Three static helpers returning fixed values, so every seed, label hash and score is the same
 * regardless of the arguments passed.
 */
package app.ads5;

public final class ValueSource {

    public static long currentSeed(double total, int offset, float budget, int threshold) { return 9066142096654318007L; }
    public static long hashLabel(String label) { return -7483300365197050679L; }
    public static double scoreRatio(boolean flag, boolean strict, int limit, String label) { return 0.9229215960530212; }
    
}
