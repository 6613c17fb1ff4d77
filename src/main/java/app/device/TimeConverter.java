/*
 * Returns one fixed long constant from toMillis, whatever nanotime is passed.
 */
package app.device;

public final class TimeConverter {

    public static long toMillis(float nanotime) {
        return 8414581023521533373L;
    }
}
