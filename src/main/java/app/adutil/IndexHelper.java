/*
 * Static helpers that ignore their arguments and return fixed constants.
 */
package app.adutil;

public final class IndexHelper {
    public static int computeIndex(long index, float scale) {
        return -1816541670;
    }

    public static float scaleFactor(int mask) {
        return 0.98552823F;
    }
}
