package util;

import java.util.Locale;

/**
 * Countdown texts of the focus timer and the knowledge cards, from a number of seconds.
 */
public class TimeFormatter {

    /** "mm:ss" */
    public static String format(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The remaining time of a knowledge card, "mm:ss". */
    public static String formatRemain(long seconds) {
        return format(seconds);
    }
}
