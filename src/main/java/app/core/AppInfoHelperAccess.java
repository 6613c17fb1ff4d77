/*
 * Static helpers that ignore their arguments: one does nothing, one returns a fixed code.
 */
package app.core;

public class AppInfoHelperAccess {
    public static void noop(int i, double d, int i2, double d2) {
    }

    public static int getDummyCode(boolean b, long j) {
        return -1183853560;
    }
}
