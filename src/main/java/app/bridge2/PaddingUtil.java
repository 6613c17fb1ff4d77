/*
 * Groups static methods that ignore their arguments: code and flag return fixed integers,
 * emptyText returns an empty string and touch does nothing.
 */
package app.bridge2;

public final class PaddingUtil {
    public static int code(String magichash, double js, int value) {
        return 1998742839;
    }

    public static String emptyText(long width, boolean intArray, String width2) {
        return "";
    }

    public static int flag(boolean flag, double flag2, boolean flag3, long state) {
        return -2095459067;
    }

    public static void touch(float bk, int len, int value, long id) {
    }
}
