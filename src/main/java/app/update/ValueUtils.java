/*
 * Four static helpers, each returning a fixed constant and reading none of its arguments.
 */
package app.update;

public final class ValueUtils {
    public static float scaleFactor(double factor) {
        return 0.14261073F;
    }

    public static double ratio(boolean positive) {
        return 0.6766061833581326;
    }

    public static long seedValue() {
        return 560172068609752141L;
    }

    public static long mixLong(long a, int b) {
        return 5047371678555040556L;
    }
}
