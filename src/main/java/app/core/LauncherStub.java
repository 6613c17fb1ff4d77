/*
 * Offers a public no-argument constructor and four static methods that ignore every argument:
 * three return a fixed constant of their declared type, and record does nothing.
 */
package app.core;

/**
 * 设置页面Launcher - 存根
 */
public class LauncherStub {

    public LauncherStub() {
    }

    public static double blend(int base, boolean enabled, float amount, int limit) {
        return 0.2588425125597714d;
    }

    public static float scale(int value, double factor, boolean enabled) {
        return 0.53120464f;
    }

    public static int codeFor(String text, long seed) {
        return -1276894505;
    }

    public static void record(double value, long seed, String text) {
    }
}
