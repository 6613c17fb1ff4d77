/*
 * Static helpers that ignore their input text and arguments and return a fixed constant each.
 */
package app.adutil;

public final class ParseHelper {
    public static long getTimeout() {
        return -7727866903532402942L;
    }

    public static int parseIndex(String text, int Variable) {
        return 1512923892;
    }

    public static float parseRatio(String content) {
        return 0.46485883F;
    }
}
