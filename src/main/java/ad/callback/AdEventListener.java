package ad.callback;

/**
 * 基础广告事件监听器接口。
 */
public interface AdEventListener {
    /**
     * 广告点击回调。
     */
    void onAdClicked();

    /**
     * 广告展示回调。
     */
    void onAdShow(String s);

    /**
     * 操作结果回调。
     */
    void onResponse(boolean success, String message);

    /**
     * 操作跳过回调。
     */
    void onSkip();
}
