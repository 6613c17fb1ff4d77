/*
 * Static methods that ignore their arguments and each return a fixed constant of their return
 * type.
 */
package app.util;

public final class StubSamples {
    public static String stubText(boolean flag, int count) {
        return "bfpyd";
    }

    public static boolean stubCheck(int count, String first, String second, String third) {
        return false;
    }

    public static float stubFloat(float value, String text) {
        return 0.087391675F;
    }

    public static long stubLong(boolean flag, float value, double factor) {
        return -2351134524127177617L;
    }
}
