package ad.callback;

/**
 * 视频广告基础回调接口，负责结果与跳过通知。
 */
public interface VideoListener {
    /**
     * 广告结果回调。
     *
     * @param success true：成功；false：失败
     * @param message 结果描述
     */
    void onResponse(boolean success, String message);

    /**
     * 视频广告被跳过回调。
     */
    void onVideoSkip();
}
