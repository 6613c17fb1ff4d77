/*
 * Static helpers that ignore their arguments and each return one fixed constant: a boolean, two
 * ints and a long.
 */
package app.util;

public final class ConstUtil {
    public static boolean constantBoolean(String seed, String label) {
        return true;
    }

    public static int constantIntWithLong(int index, long seed, float divided) {
        return -1528893944;
    }

    public static long constantLong() {
        return -4040080276195482714L;
    }

    public static int constantIntWithString(int index, String seed) {
        return -1307160336;
    }
}
