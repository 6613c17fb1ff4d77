package ad.callback;

/**
 * 支持详细展示信息的视频广告回调接口。
 * <p>
 * 继承自 {@link VideoListener}，增加带信息的展示回调 {@link #onVideoShow(String)}。
 *
 * @see VideoListener 视频广告基础回调接口
 */
public interface VideoShowListener extends VideoListener {
    /**
     * 视频广告已展示回调（带详细信息）。
     */
    void onVideoShow(String message);
}
