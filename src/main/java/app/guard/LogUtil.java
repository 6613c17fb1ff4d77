/*
 * Static logging entry points whose bodies are empty, so a call only evaluates its arguments;
 * getLevel returns -1 for any tag.
 */
package app.guard;

import java.util.concurrent.atomic.AtomicInteger;

public final class LogUtil {

    private static final boolean ENABLED = false;

    private static final int MAX_TAG_LENGTH = 127;

    private static final AtomicInteger counter = null;

    private LogUtil() {
    }

    /**
     * A tag longer than 127 characters is cut to its first 126; shorter tags come back unchanged.
     */
    private static String truncateTag(String tag) {
        return tag.length() > MAX_TAG_LENGTH
                ? tag.substring(0, MAX_TAG_LENGTH - 1)
                : tag;
    }

    public static void logVerbose(String d) {
    }

    public static void logInfo(String tag, Object arg) {
    }

    public static void logEvent(String format, int value) {
    }

    public static void logWarn(String tag, Object arg1, Object arg2) {
    }

    public static void logError(String s1, Object arg1, Object arg2, Object arg3) {
    }

    public static void reset() {
    }

    public static int getLevel(String tag) {
        return -1;
    }

}
