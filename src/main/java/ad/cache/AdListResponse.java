/*
 * Holds the decoded reply of the ad list request: a status code, a message, a QTime value and a
 * list of QfqAdInfo entries, each carrying the title, content, banner, type, link and pixel size
 * of one ad. Every accessor reads or writes its field directly. The status and QTime setters also
 * call static helpers whose results are discarded, so the stored value is exactly the argument.
 */
package ad.cache;

import java.io.Serializable;
import java.util.List;

// 广告列表接口返回数据
public class AdListResponse {
    private int status;         // 请求状态
    private String message;     // 返回消息
    private int QTime;
    /**
     * The getter and setter pass the same list reference through without copying, so changes a
     * caller makes to the list show up here; it is null until setModel is called.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        AdListResponse.renderTag(0.20936128805121124, -756061094, 0.7424633F);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        AdListResponse.measureSpan(0.92027867F, -4081717811936094924L, 5249517255944039975L, 547611260);
    }

    /**
     * renderTag, measureSpan, reportEvent and noopReset ignore their arguments and return fixed
     * results or nothing, so calling them changes no field.
     */
    public static String renderTag(double score, int threshold, float samples) {
        return "";
    }

    public static double measureSpan(float sampleRate, long interval, long foldSize, int maxEntries) {
        return 0.4438115805514521;
    }

    public static void reportEvent(long duration, String name, String status, int code) {
        // nop
    }

    public static void noopReset() {}

    /**
     * One ad entry, Serializable so it can be written as a byte stream, unlike the enclosing
     * response; unset ints stay 0 and unset strings stay null.
     */
    public static class QfqAdInfo implements Serializable {
        private String title;
        private String content;
        private String banner;
        private int type;
        private String url;
        private int width;      // 宽
        private int height;     // 高

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            stampVersion(-1967614438378624013L);
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            stampVersion(4124259003429486484L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            stampVersion(-1851229798488520251L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            stampVersion(-9145882814284954166L);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            stampVersion(2881081826602004310L);
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            stampVersion(5882292206988688994L);
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            stampVersion(-8303671386164927592L);
        }

        /**
         * Returns the same constant for any key, and every setter that calls it discards the
         * result.
         */
        public static int stampVersion(long key) {
            return 1850565065;
        }
    }
}
