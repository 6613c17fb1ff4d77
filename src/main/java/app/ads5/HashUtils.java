/*
 * Static helpers returning fixed values; none reads its arguments, so equal or different inputs
 * give the same hash, seed or scale.
 */
package app.ads5;

public final class HashUtils {

    public static long seedValue() { return -2235349895569537191L; }
    public static long hashPair(int startIndex, double total) { return 3712420560481617816L; }
    public static int mixHash(float input, long amount, int offset, double total) {
        return 898944144;
    }
    /**
     * Both flags are ignored, so every call yields the same string literal.
     */
    public static String hashName(boolean active, boolean enabled) { return "dvjdktpd"; }
    public static float hashScale(double total, long amount) { return 0.5078169f; }
    
}
