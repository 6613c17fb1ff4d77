/*
 * Numeric helpers whose two methods return fixed constants regardless of the arguments passed.
 */
package ad.callback;

public final class AdNumbers {

    public static float computeSpeed(int distance, int timeWindow, float minSpeed, double delta) {
        return 0.75242203F;
    }
    public static long getSeed() {
        return 28377281496053687L;
    }
}
