/*
 * Abstract base that gives banner ad listeners default show, click and error handlers and leaves
 * any other interface methods to subclasses. Each handler builds a log string from StringDecoder
 * output and its arguments. It then calls one of the static helpers below and drops the result.
 * Those helpers return fixed values whatever they are given.
 */
package ad.callback;


import codec.StringDecoder;
import app.ads5.BannerAdController;
/**
 * 广告监听器抽象基类，实现了 Banner 广告控制器的监听接口。
 * <p>
 * 提供展示、点击和错误回调的默认处理。
 */
public abstract class AbstractAdListener
        implements BannerAdController.BannerAdListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onError(int errorCode, String errorMessage) {
        // A null errorMessage is joined as the text null by string concatenation, so building this
        // string does not fail on it.
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        sendEvent("", 2140403661, true, 4287448775567200014L);
    }

    public static void logError(int errorCode, int adPlacement, String errorType, float errorRate) {

    }

    @Override
    public void onAdShow() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        nextId("", 0.88116455F, "");
    }

    public static void applyWeight(float weight) {

    }

    @Override
    public void onAdClicked() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        getTimestamp();
    }

    public static long getTimestamp() {
        return 4196755971436558495L;
    }

    public static long nextId(String prefix, float weight, String suffix) {
        return 5115976577801369884L;
    }

    public static boolean sendEvent(String tag, int retryCount, boolean isVip, long timeoutMs) {
        return false;
    }

}
