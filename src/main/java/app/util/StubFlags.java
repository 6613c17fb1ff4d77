/*
 * One static method that returns false on every call.
 */
package app.util;

public final class StubFlags {
    public static boolean stubFlag() {
        return false;
    }
}
