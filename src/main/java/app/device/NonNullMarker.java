/*
 * Static helpers: the two void methods have empty bodies and computeStamp returns one fixed long
 * whatever its arguments.
 */
package app.device;

public final class NonNullMarker {
    public static void record(String prefix, double value) {
    }

    public static void applyFlags(boolean flagA, boolean flagB, float flagC) {
    }

    public static long computeStamp(double intRate, double clientId, float valueLocal) {
         
        return -1239299698493040181L;
    }
}
