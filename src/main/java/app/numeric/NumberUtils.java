/*
 * Static helpers that return fixed doubles whatever their arguments, plus an initializer whose
 * body is empty.
 */
package app.numeric;

public final class NumberUtils {

    public static double scaleValue(int number, double scale) {
        return 0.10967109986727674;
    }

    public static double weightValue(long value, float weight) {
        return 0.336280119045551;
    }

    public static void initialize() {
    }
}
