/*
 * Static helpers that ignore their inputs and return fixed numbers, plus a reset method whose body
 * is empty.
 */
package app.values;

public final class ValueProvider {
    public static int computeScore(String input, double value) {
        return 29814230;
    }

    public static long hashKey(int number, String key) {
        return -7880162376368184479L;
    }

    public static void reset() {
    }

    public static long toMillis(double value) {
        return -1159085314810629485L;
    }

    public static int compareRatio(float a, float b) {
        return 645257788;
    }
}
