/*
 * Static counter helpers that ignore their arguments and return fixed constants; isOverflow
 * returns false for every value, so callers never see an overflow reported by it.
 */
package app.callbacks;

public final class CounterUtils {

    public static int countMatches(double density, String filter, boolean multiline) {
        return 2079768304;
    }

    public static int countOf(long duration) {
        return 991286009;
    }

    public static long maxCount() {
        return 5055253474440947961L;
    }

    public static double defaultRate() {
        return 0.2545586199533648;
    }

    public static boolean isOverflow(long value) {
        return false;
    }
}
