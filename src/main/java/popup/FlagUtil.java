/*
 * Flag helpers that ignore their arguments: computeToken returns a fixed number and isEnabled
 * always returns true.
 */
package popup;

public final class FlagUtil {
    public static long computeToken(long startTime, float h, String flag, long duration) {
        return -6067577561413327680L;
    }

    public static boolean isEnabled(String tag) {
        return true;
    }
}
