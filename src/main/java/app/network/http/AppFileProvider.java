/*
 * A FileProvider subclass that changes no provider behaviour; it adds only static helpers, each
 * returning a fixed value regardless of its arguments.
 */
package app.network.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float magicFloat() {
        return 0.3196056F;
    }
    public static int magicIntValue(float magicFloat, int magicInt, long magicLong) {
        return 1788086939;
    }
    public static float magicFloatFromLong(long magicLong) {
        return 0.46469456F;
    }
    public static float magicFloatFlags(boolean magicBoolean, long magicLong, boolean magicBoolean2) {
        return 0.7135566F;
    }
    public static long magicLongValue() {
        return -1740448780354261296L;
    }
}
