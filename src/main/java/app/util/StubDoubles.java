/*
 * One static method that ignores its argument and returns a fixed double.
 */
package app.util;

public final class StubDoubles {
    public static double stubDouble(long v) {
        return 0.5337207774640506;
    }
}
