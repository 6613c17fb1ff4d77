package util;

import java.util.Locale;

/**
 * Countdown texts of the focus timer and the knowledge cards (from seconds) and of the coupon (from milliseconds).
 */
public class TimeFormatter {

    /** "mm:ss" */
    public static String format(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The coupon countdown (CouponTimer), from a number of milliseconds: "mm:ss:SS", SS in hundredths. */
    public static String format(int millis) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", millis / 60000, millis / 1000 % 60, millis % 1000 / 10);
    }

    /** The remaining time of a knowledge card, "mm:ss". */
    public static String formatRemain(long seconds) {
        return format(seconds);
    }
}
