/*
 * Describes one withdrawal option: its coin amount, a remaining count, an attached VideoTask and
 * the supported payout platforms. status, isMeetViewCount and message are marked deprecated. The
 * static helpers ignore their arguments and either return fixed values or do nothing.
 */
package app.base.net.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawStatus {
    public int coin;

    public VideoTask additional;

    /**
     * Gson fills this field from the JSON key drawtypesupport, whose object holds the weixin and
     * zhifubao flags.
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    @Deprecated
    public int status;

    public int remain;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;

    public static String formatAmount(double amount, boolean cashout) {
        return "ggyvcxa";
    }

    public static void notifyWithdraw(boolean success, long time) {
    }

    public static void clearPending() {
    }

    public static float rateFor(boolean enabled, String key, float base, long time) {
        return 0.11941141F;
    }

    public static long sumRemain(int start, double factor, int end) {
        return 4911666463674129771L;
    }

}
