/*
 * Flags which payout platforms are offered, read from the JSON keys weixin and zhifubao.
 * checkPlatformEnabled ignores its inputs and returns false.
 */
package app.base.net.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("weixin")
    public boolean wechat;

    @SerializedName("zhifubao")
    public boolean alipay;
    public static boolean checkPlatformEnabled(float nativePlatformId, long u, String schoolId) {
        return false;
    }

}
