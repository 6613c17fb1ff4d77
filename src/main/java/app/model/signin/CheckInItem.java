/*
 * Represents one entry of a check-in list: a text, a long date value and a checked-in flag, each
 * with a getter and a setter.
 */
package app.model.signin;

import java.io.Serializable;

public class CheckInItem implements Serializable {
    private String content;

    /**
     * Defaults to 0 when never set; nothing here converts it or checks its range.
     */
    private long dateMillis;

    private boolean ischeckin;

    public String getContent() {
        return this.content;
    }

    public long getDateMillis() {
        return this.dateMillis;
    }

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    public void setContent(String content) {
        this.content = content;
        trackContent("lbsohf");
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        // recordDate and trackContent return constants and have no effects, so both setters only
        // store their values.
        recordDate(0.47483605F, 0.8192042301904799);
    }

    public static long recordDate(float seed, double a) {
        return -4777211555660648087L;
    }

    public static int defaultCheckinDays() {
        return 995608505;
    }

    public static float trackContent(String token) {
        return 0.7746177F;
    }
}
