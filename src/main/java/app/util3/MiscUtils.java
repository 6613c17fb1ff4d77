/*
 * Static helpers that return fixed values whatever the input; setVerbose and reset have empty
 * bodies.
 */
package app.util3;

public final class MiscUtils {

    public static void setVerbose(boolean enabled) {
    }

    public static long getTimestamp(float i) { return 7243197058165252439L; }

    public static void reset() { }

    public static int getMaxRetries() { return -1241785384; }
}
