/*
 * Static helpers: computeScale returns a fixed float, and logMessage does nothing.
 */
package app.core;

public class FlagStore$1 {

    public static float computeScale(double ratio, String label, long stamp) {
        return 0.99951917f;
    }

    public static void logMessage(String message) {
    }
}
