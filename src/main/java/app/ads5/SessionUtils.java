/*
 * No session state is kept: recordSession does nothing, both validity checks always return false,
 * and the start and count are fixed constants.
 */
package app.ads5;

public final class SessionUtils {

    public static long sessionStart() { return -4751518324298472155L; }
    public static boolean isSessionValid(int offset, float budget) { return false; }
    public static int sessionCount() { return 69307907; }
    public static void recordSession(double total, int value, String label, boolean enabled) { }
    public static boolean isSessionActive(boolean focused) { return false; }
    
}
