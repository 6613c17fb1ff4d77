package ad.callback;

/**
 * 视频广告回调接口，在 {@link VideoListener} 基础上增加展示通知。
 */
public interface VideoAdListener extends VideoListener {
    /**
     * 视频广告已展示回调。
     */
    void onVideoShow();
}
