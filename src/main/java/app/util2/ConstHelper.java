/*
 * Static helpers that ignore their arguments: two return fixed values, and logEvent does nothing.
 */
package app.util2;

public final class ConstHelper {
    public static String emptyString() {
        return "";
    }

    public static int computeCode(float ignoredA, String ignoredB, float ignoredC, float ignoredD) {
        return 1557740978;
    }

    public static void logEvent(int ignoredA, boolean ignoredB, double ignoredC, long ignoredD) {
    }
}
