package app.base.net.model;

import json.FieldName;

/**
 * Which payout channels are offered. The JSON keys "weixin" and "zhifubao" map onto the fields
 * through FieldName.
 */
public class WithdrawPlatform {

    @FieldName("weixin")
    public boolean wechat;

    @FieldName("zhifubao")
    public boolean alipay;
    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkPlatformEnabled(float nativePlatformId, long u, String schoolId) {
        return false;
    }

}
