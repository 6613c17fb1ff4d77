/*
 * Provides a public no-argument constructor and five static methods that ignore their arguments;
 * four return fixed values and record does nothing.
 */
package app.core;

/**
 * 天气查询 - 存根
 */
public class WeatherStub {

    public WeatherStub() {
    }

    public static boolean matches(String first, String second) {
        return true;
    }

    public static void record(long value) {
    }

    public static double level(boolean flag) {
        return 0.3050334756220976d;
    }

    public static boolean contains(long index, String first, String second) {
        return false;
    }

    public static long parseStamp(String msg) {
        return -2039758852351129012L;
    }
}
