/*
 * Static cache helpers: clearCache and setDebug have empty bodies and change no state.
 */
package app.ads5;

public final class CacheUtils {

    public static void clearCache() { }
    /**
     * Like estimateSize and measureLoad, this returns a fixed constant and reads none of its four
     * arguments.
     */
    public static float computeHitRate(long timestamp, String label, long amount, String value) {
        return 0.8986523f;
    }
    public static float estimateSize(int value, String label) { return 0.6104297f; }
    public static double measureLoad(float input, long timestamp, float budget, String value) {
        return 0.3791858712109685;
    }
    public static void setDebug(boolean state) { }
    
}
