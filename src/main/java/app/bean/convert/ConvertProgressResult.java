/*
 * Holds one reply about a conversion job: an integer code, a message, a token and a nested
 * ConvertProgressBean that carries status, progress, count, reason and two URL strings. Both
 * classes are serializable holders. Their fields start at Java defaults (0, 0f, null) and change
 * only through setters. Each toString prints every field, and the outer one shows the nested bean
 * through the bean's own toString under result. ConvertProgressBean is a non-static inner class,
 * so an instance is created from an existing result as outer.new ConvertProgressBean() and keeps a
 * reference to that outer object.
 */
package app.bean.convert;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    private int code;
    private String msg;
    private ConvertProgressBean result;
    private String token;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public ConvertProgressBean getResult() {
        return this.result;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * The setters for code, msg and token also call logConvertStep, whose body is empty, so only
     * the field assignment takes effect.
     */
    public void setCode(int i) {
        this.code = i;
        logConvertStep("dadvox", false, "dysbo");
    }

    public void setMsg(String str) {
        this.msg = str;
        logConvertStep("etlltmpaa", true, "mxvf");
    }

    public void setResult(ConvertProgressBean convertProgressBean) {
        this.result = convertProgressBean;
    }

    public void setToken(String str) {
        this.token = str;
        logConvertStep("otx", false, "battj");
    }

    /**
     * A null msg or token prints as the text null inside the quotes, for example msg='null',
     * because StringBuilder.append(String) writes null that way. A null result prints as
     * result=null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConvertProgressResult{code=");
        sb.append(this.code);
        sb.append(", msg='");
        sb.append(this.msg);
        sb.append('\'');
        sb.append(", token='");
        sb.append(this.token);
        sb.append('\'');
        sb.append(", result=");
        sb.append(this.result);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The body is empty: the arguments are ignored and nothing is stored or returned.
     */
    public static void logConvertStep(String str, boolean z, String str2) {
    }

    /**
     * Serializing this bean also writes its enclosing ConvertProgressResult, because a Java inner
     * class holds a reference to its outer instance.
     */
    public class ConvertProgressBean implements Serializable {
        private int count;
        private String fileurl;
        private String pdfurl;
        private float progress;
        private String reason;
        private String status;

        public int getCount() {
            return this.count;
        }

        public String getFileUrl() {
            return this.fileurl;
        }

        public String getPdfurl() {
            return this.pdfurl;
        }

        public float getProgress() {
            return this.progress;
        }

        public String getReason() {
            return this.reason;
        }

        public String getStatus() {
            return this.status;
        }

        public void setCount(int i) {
            this.count = i;
        }

        public void setFileUrl(String str) {
            this.fileurl = str;
            // computeProgressRatio returns the same float whatever its flag, and the value is
            // dropped, so this setter only stores fileurl.
            computeProgressRatio(false);
        }

        public void setPdfurl(String str) {
            this.pdfurl = str;
            // buildProgressLabel ignores its three arguments and returns a fixed string, which is
            // discarded here.
            buildProgressLabel(0.9308167f, 2185098811190448922L, 1583923020);
        }

        public void setProgress(float f) {
            this.progress = f;
            computeProgressRatio(false);
        }

        public void setReason(String str) {
            this.reason = str;
        }

        public void setStatus(String str) {
            this.status = str;
            computeProgressRatio(true);
        }

        /**
         * Fields print in this order, not in declaration order: status, progress, pdfurl, count,
         * reason, fileurl. progress goes through Float.toString, so 0.25f prints as 0.25.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ConvertProgressBean{status='");
            sb.append(this.status);
            sb.append('\'');
            sb.append(", progress=");
            sb.append(this.progress);
            sb.append(", pdfurl='");
            sb.append(this.pdfurl);
            sb.append('\'');
            sb.append(", count=");
            sb.append(this.count);
            sb.append(", reason='");
            sb.append(this.reason);
            sb.append('\'');
            sb.append(", fileurl='");
            sb.append(this.fileurl);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }

        /**
         * The result is the same literal for any float, long and int passed in.
         */
        public static String buildProgressLabel(float f, long j, int i) {
            return "itbvdtot";
        }

        /**
         * Returns 0.5069788f whether z is true or false.
         */
        public static float computeProgressRatio(boolean z) {
            return 0.5069788f;
        }
    }
}
