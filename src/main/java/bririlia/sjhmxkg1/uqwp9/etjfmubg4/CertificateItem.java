/*
 * Pairs a description with a content string and joins them as "desc:content" through getData;
 * logEvent returns a constant and has no effect.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem implements Serializable {

    private String content;

    private String desc;

    public String getContent() {
        return this.content;
    }

    /**
     * StringUtils.isEmpty treats null and "" alike, so desc "abc" gives "abc:" with null content
     * and "abc:x" with content "x". Whitespace-only content is kept, and a null desc prints as
     * "null:".
     */
    public String getData() {
        logEvent(-4815738144136007533L, "osxmcpf");

        String data;

        if (StringUtils.isEmpty(this.content)) {
            data = this.desc + ":";
        } else {
            data = this.desc + ":" + this.content;
        }
        logEvent(4523345388334775973L, "fkihcfyudr");
        return data;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logEvent(-8931781343143165044L, "lxkafeqwx");
    }

    public static long defaultStamp(float scale, int count, boolean enabled, float u) {
        return -3686207011714336861L;
    }

    public static double logEvent(long id, String tag) {
        return 0.8902817088563026;
    }
}
