/*
 * Holds static helpers that each return a fixed value and ignore every argument.
 */
package app.core;

public class ConfigHelper$1 {
    public static float junkFloatText(String text) {
        return 0.63950515F;
    }

    public static float junkFloatNumeric(int a, long b, double c) {
        return 0.807809F;
    }

    public static float junkFloatLabel(String label) {
        return 0.03455913F;
    }

    public static long junkLongFlag(boolean flag) {
        return 5971678293244757858L;
    }
}
