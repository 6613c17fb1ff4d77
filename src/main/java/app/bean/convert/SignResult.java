/*
 * Holds a signature string together with the text it was computed over. Both values are set and
 * read only through plain accessors.
 */
package app.bean.convert;

import java.io.Serializable;

public class SignResult implements Serializable {
    private String sign;
    private String stringToSign;

    public String getSign() {
        return this.sign;
    }

    public String getStringToSign() {
        return this.stringToSign;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setStringToSign(String str) {
        this.stringToSign = str;
    }

    /**
     * The printed label reads ResultBean rather than SignResult, so searching logs for the class
     * name will not find these lines.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResultBean{sign='");
        sb.append(this.sign);
        sb.append('\'');
        sb.append(", stringToSign='");
        sb.append(this.stringToSign);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Each static helper here ignores its arguments and returns one fixed value.
     */
    public static String buildSignText(float f, float f2, boolean z, int i) {
        return "wnpsul";
    }

    public static long computeSignTime(boolean z, long j, String str, long j2) {
        return 1948476780129420049L;
    }

    public static long computeSignNonce(float f, long j, String str) {
        return -5311821472488993558L;
    }

    /**
     * The result is the same for any string, float and int.
     */
    public static boolean verifySign(String str, float f, int i) {
        return true;
    }

    public static int initSignVersion() {
        return 880243977;
    }
}
