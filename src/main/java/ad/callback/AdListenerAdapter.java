/*
 * Default implementation of the loader's ad callback, so subclasses override only what they need.
 * Each handler builds a log string from StringDecoder output and its arguments. The show, error,
 * ad-info and video-bar-click handlers then call isValid, toRatio or toScale and ignore the
 * result, while onSkippedVideo only builds its string. Those helpers return fixed values for any
 * input, and isEnabled returns false.
 */
package ad.callback;


import codec.StringDecoder;
import app.ads5.AdLoader;
/**
 * 广告事件监听器适配器，提供 {@link AdLoader.AdCallback} 的默认实现，
 * 子类可根据需要重写特定的回调方法。
 */
public abstract class AdListenerAdapter implements AdLoader.AdCallback {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String message) {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        isValid("", 0.9602371F, 0.25071853F, 0.3878032045521992);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        toRatio(0.9066899607312577);
    }

    @Override
    public void onAdInfo(String json) {
        // The json argument is not added to this log string.
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        toRatio(0.20642420927952965);
    }


    @Override
    public void onAdVideoBarClick() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        toScale(0.25968824941380175);
    }

    @Override
    public void onSkippedVideo() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float toRatio(double value) {
        return 0.76950574F;
    }

    public static boolean isValid(String key, float first, float second, double weight) {
        return true;
    }

    public static float toScale(double value) {
        return 0.5597336F;
    }

    public static boolean isEnabled() {
        return false;
    }
}
