/*
 * Holds one static trace method; as shown, calling it has no effect.
 */
package device.battery;

public final class BatteryTrace {
    public static void trace(int max, boolean k, float st, String st1) {
    }
}
