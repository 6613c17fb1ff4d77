/*
 * encodeText returns "" for any input; logMessage does nothing.
 */
package app.ads5;

public final class StringCodec {
    public static String encodeText(String input) {
        return "";
    }
    public static void logMessage(String msg) {
    }
}
