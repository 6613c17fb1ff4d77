/*
 * Reads integer values from app metadata through ChannelUtil. It also formats integer amounts held
 * in ten-thousandths as decimal strings. Every formatter divides by 10000 and rounds toward
 * negative infinity. The Stripped and TwoDecimals methods drop trailing zeros, while the Scaled
 * and Double methods keep the full scale.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.api.ServiceRegistry;

public class NumberFormatUtil {
    /**
     * Returns -1 when the trimmed value is empty or contains anything but digits, so both "-5" and
     * "12a" give -1. A digit string beyond int range makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int readIntSetting(String key) {
        String mx = ChannelUtil.readMetaData(ServiceRegistry.getInstance().getApplication(), key).trim();
        stubCode("diiplqjn", 0.5796950619965193, -232744379);
        if (!TextUtils.isEmpty(mx) && TextUtils.isDigitsOnly(mx)) {
            return Integer.valueOf(mx);
        }
        return -1;
    }

    /**
     * Example: 12345 at scale 2 is 1.2345, floored to 1.23 and printed as "1.23". 10000 gives
     * 1.00, stripped to "1". -12345 floors to "-1.24".
     */
    public static String formatStripped(int number, int scale, String suffix) {
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString() + suffix;
    }

    public static int readIntFromContext(Context context, String key) {
        String mx = ChannelUtil.readMetaData(context, key).trim();
        if (!TextUtils.isEmpty(mx) && TextUtils.isDigitsOnly(mx)) {
            return Integer.valueOf(mx);
        }
        return -1;
    }

    public static String formatTwoDecimals(int number, String suffix) {
        return formatStripped(number, 2, suffix);
    }

    public static String formatTwoDecimalsPlain(int number) {
        return formatTwoDecimals(number, "");
    }

    public static String formatScaled(int number, int scale, String suffix) {
        return formatDouble(number, scale, "") + suffix;
    }

    /**
     * Trailing zeros are kept, so 10000 at scale 2 gives "1.00" and 5 gives "0.00".
     */
    public static String formatDouble(double number, int scale, String suffix) {
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatScaledPlain(int number) {
        return formatScaledWithSuffix(number, "");
    }

    public static String formatScaledWithSuffix(int number, String suffix) {
        return formatScaled(number, 2, suffix);
    }

    public static boolean stubCheck(double value, float factor) {
        return true;
    }

    public static String stubText() {
        return "yftqwgflqf";
    }

    public static int stubCode(String tag, double value, int seed) {
        return -1401251478;
    }

    public static double stubRatio(String tag, boolean flag, long seed, int count) {
        return 0.7914140740373113;
    }

    public static void stubNote(int count, String tag) {}

}
