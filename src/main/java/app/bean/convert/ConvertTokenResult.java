/*
 * Holds a reply that carries a token: an integer code, a message and a nested TokenBean whose only
 * field is the token string. The fields change only through setters. toString embeds the bean's
 * own string under result. The static helpers take arguments but return fixed constants. The
 * setters discard whatever those helpers return, so setting a field has no effect beyond storing
 * it.
 */
package app.bean.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {
    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public TokenBean getResult() {
        return this.result;
    }

    /**
     * logTokenResult returns 0.005930543f whatever it is passed, and the value is dropped.
     */
    public void setCode(int i) {
        this.code = i;
        logTokenResult(true, 0.9917056500379545d, 0.5376631460183598d, true);
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setResult(TokenBean tokenBean) {
        this.result = tokenBean;
        logTokenResult(true, 0.6248362336892578d, 0.23687676556894244d, false);
    }

    /**
     * A null result or msg appears as the text null, for example result=null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConvertTokenResult{code=");
        sb.append(this.code);
        sb.append(", msg='");
        sb.append(this.msg);
        sb.append('\'');
        sb.append(", result=");
        sb.append(this.result);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns 798531187 for every pair of floats.
     */
    public static int computeTokenDelay(float f, float f2) {
        return 798531187;
    }

    /**
     * Returns false for any combination of arguments, as does checkTokenExpiry below.
     */
    public static boolean checkTokenCode(int i, String str, double d, int i2) {
        return false;
    }

    public static boolean checkTokenExpiry(double d, String str, long j) {
        return false;
    }

    public static float logTokenResult(boolean z, double d, double d2, boolean z2) {
        return 0.005930543f;
    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float initTokenScale() {
        return 0.10041219f;
    }

    /**
     * This is an inner (non-static) class, so each TokenBean is created through an enclosing
     * ConvertTokenResult and keeps a reference to it, including when serialized.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return this.token;
        }

        public void setToken(String str) {
            this.token = str;
            // buildTokenTag ignores its argument and returns a fixed string, which is not kept.
            buildTokenTag("rilmjhve");
        }

        public String toString() {
            // String concatenation turns a null token into token='null'.
            return "TokenBean{token='" + this.token + "'}";
        }

        public static void logTokenBean(long j, int i, long j2, String str) {
        }

        public static String buildTokenTag(String str) {
            return "lrp";
        }

        /**
         * computeTokenHash and buildTokenLabel ignore their inputs and each return one constant.
         */
        public static int computeTokenHash(String str) {
            return 785218279;
        }

        public static String buildTokenLabel(String str, long j) {
            return "sbscccnsst";
        }
    }
}
