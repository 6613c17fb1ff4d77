/*
 * Static helpers: reset and flush have empty bodies, and the other three return fixed values that
 * ignore their arguments.
 */
package app.ads5;

public final class DeviceUtils {

    public static void reset() { }
    public static int hashFlags(boolean flag, long seed) { return 1154883635; }
    public static double parseScore(String value) { return 0.48540534745997754; }
    public static void flush() { }
    public static float clampValue(int value, float limit, float weight) { return 0.8195519f; }
    
}
