package app.checkin;

import app.json.JsonKey;

public class UserInfo {

    @JsonKey("name")
    public String name;

    @JsonKey("shareCode")
    public String shareCode;

    @JsonKey("time")
    public String time;

    @JsonKey("nickname")
    public String nickname;

    @JsonKey("icon")
    public String icon;

    @JsonKey("mobile")
    public String mobile;

    @JsonKey("alipay")
    public int alipay;

    @JsonKey("id")
    public String id;

    @JsonKey("wechat")
    public int wechat;

    @JsonKey("isNewMember")
    public boolean isNewMember;

    @JsonKey("idcard")
    public String idcard;

    public boolean hasAlipay() {
        return 1 == alipay;
    }

    public boolean hasWechat() {
        return 1 == wechat;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static int defaultCode(boolean test, int wechat, int alipay, int score) {
        return -1047255714;
    }

}
