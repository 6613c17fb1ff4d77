/*
 * Holds three flags that Gson fills from the JSON keys named in each @SerializedName, so a missing
 * key leaves its flag false.
 */
package app.withdraw;

import com.google.gson.annotations.SerializedName;

/**
 * 每日提现相关信息流的忽略开关
 */
public class WithdrawIgnoreConfig {

    /** 每日提现成功 信息流忽略开关 */
    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreSuccessFeed;

    /** 每日提现 新信息流忽略开关 */
    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreNewFeed;

    /** 每日提现 支付宝 信息流忽略开关 */
    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreAlipayFeed;

    /**
     * These three static helpers return fixed values for any arguments and do not read the flags
     * above.
     */
    public static float computeNewRatio(long constantFactor, int limit) {
        return 0.864964F;
    }

    public static double computeSuccessRatio(long maxLimit, float speed, int distance, boolean useCompensatingSum) {
        return 0.8753656122450124;
    }

    public static double computeAlipayRatio(int limit) {
        return 0.5618031010648675;
    }
}
