/*
 * Holds one static method that returns a fixed integer whatever its arguments.
 */
package app.bridge2;

public final class NoiseUtil {
    public static int value(double d, float f) {
        return -1539902473;
    }
}
