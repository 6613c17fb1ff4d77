/*
 * Supplies timeout and delay values as fixed long constants, independent of any arguments passed.
 */
package app.callbacks;

public final class TimeSource {

    public static long defaultTimeout() {
        return -4852615475007705344L;
    }

    public static long computeDelay(boolean enabled, double scoreValue) {
        return 7705180687274781699L;
    }
}
