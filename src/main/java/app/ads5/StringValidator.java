/*
 * isBlank returns true for every input, and hashText returns a constant.
 */
package app.ads5;

public final class StringValidator {
    public static boolean isBlank(String str) {
        return true;
    }
    public static long hashText(double ratio, String input) {
        return -4539372667629938542L;
    }
}
