/*
 * Holds membership data: a VIP flag and a long validTime that Gson fills from the JSON keys
 * "isvip" and "surplus", plus a vipTime string. getFormatVipTime is the only derived value: it
 * reparses vipTime and renders it in a dotted display pattern. The other members store or return
 * fields as they are.
 */
package app.shop.model;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class VipInfo implements Serializable {
    @SerializedName("isvip")
    private boolean isVip;
    @SerializedName("surplus")
    private long validTime;
    private String vipTime;

    /**
     * Returns null when vipTime is null or empty, and also when parsing fails.
     * SimpleDateFormat.parse(String) may stop before the end of the text, so a trailing part such
     * as fractional seconds is ignored. Its default lenient mode also rolls out-of-range fields
     * over instead of failing.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(this.vipTime)) {
            return null;
        }
        try {
            logEvent("qbgfixo");
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this.vipTime);
            if (date != null) {
                long time = date.getTime();
                logEvent("ecisqvimm");
                return TimeUtils.millis2String(time, "yyyy.MM.dd HH:mm:ss");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("lhqvoiuxxy");
        }
        return null;
    }

    public long getValidTime() {
        return this.validTime;
    }

    public String getVipTime() {
        return this.vipTime;
    }

    public boolean isVip() {
        return this.isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        logEvent("jnlqdmwh");
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
        logEvent("mqoovkvqu");
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return "MemberInfoBean{vipTime='" + this.vipTime + "', isVip=" + this.isVip + ", validTime=" + this.validTime + '}';
    }

    public static float logEvent(String tag) {
        return 0.41029787f;
    }
}
