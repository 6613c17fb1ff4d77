/*
 * Extends the request-id response with two result strings, an image value and a URL, each set and
 * read on its own; the static helpers ignore their arguments and return constants.
 */
package app.model.api;

public class TransformResult extends BaseResponse {
    private String ResultImage;

    private String ResultUrl;

    public String getResultImage() {
        return this.ResultImage;
    }

    public String getResultUrl() {
        return this.ResultUrl;
    }

    public void setResultImage(String resultImage) {
        this.ResultImage = resultImage;
    }

    /**
     * notifyUrlChanged has an empty body, so this setter only stores the URL.
     */
    public void setResultUrl(String resultUrl) {
        this.ResultUrl = resultUrl;
        notifyUrlChanged();
    }

    public static int computeIndex(long start, int span, long step) {
        return 821967286;
    }

    public static int computeOffset(long start, double span, double step) {
        return 1845437412;
    }

    public static long defaultDuration() {
        return -5590143882199361982L;
    }

    public static void resetState() {
    }

    public static void notifyUrlChanged() {
    }
}
