/*
 * Carries a user's profile as read by Gson, with each annotated field bound to the JSON key named
 * in its @SerializedName. The unannotated fields at the end are matched by their own names.
 * Payment links arrive as ints and are read through hasAlipay and hasWechat.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("name")
    public String name;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String time;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("id")
    public String id;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("idcard")
    public String idcard;

    /** Read by the user service (UserManager) besides the fields above. */
    public int gender;
    public String token;
    public int level;
    public String loginType;
    public String channel;

    /**
     * Only the exact value 1 counts as linked, so 0, 2 or any other number gives false.
     */
    public boolean hasAlipay() {
        return 1 == alipay;
    }

    public boolean hasWechat() {
        return 1 == wechat;
    }

    /**
     * Ignores nothing and computes nothing: it returns false, and defaultCode below likewise
     * returns a constant whatever its arguments.
     */
    public static boolean isTestMode() {
        return false;
    }

    public static int defaultCode(boolean test, int wechat, int alipay, int score) {
        return -1047255714;
    }

}
