/*
 * Abstract base for interstitial callbacks whose event methods share one shape. Each decodes a
 * string with StringDecoder, passes it to String.format together with the event's arguments in the
 * message, show, error and custom-event handlers, and then calls a static helper. The helpers keep
 * no state, so the event methods leave the instance unchanged. tag is the only field and is fixed
 * during construction.
 */
package app.ads.callbacks;


import codec.StringDecoder;
import app.ads5.InterstitialLoader;
/**
 * 包括{@link #onCustomEvent(int, String)} 回调
 *
 */
public abstract class RewardAdCallback implements InterstitialLoader.InterstitialCallback {

    private final String tag;

    public RewardAdCallback() {
        rewardTouch(0.6389905385155783d, false);
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    //广告信息
    @Override
    public void onMessage(String msg) {
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        rewardWeight(0.7851665f);
    }

    //展示回调
    @Override
    public void onAdShow(String msg) {
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        rewardWeight(0.17950404f);
    }

    //广告条回调
    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        rewardWeight(0.98160625f);
    }

    //下载回调
    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        rewardCode(-6018966457417675036L, -1024996720111945462L, false);
    }

    /**
     * String.format throws IllegalFormatException if the decoded pattern's conversions do not fit
     * an int followed by a String.
     */
    @Override
    public void onError(int code, String msg) {
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
        rewardWeight(0.04816246f);
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        rewardWeight(0.3325783f);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        rewardWeight(0.13426149f);
    }

    /**
     * Returns 0.911161870396602 whatever float is passed.
     */
    public static double rewardWeight(float f) {
        return 0.911161870396602d;
    }

    /**
     * Empty body, so the constructor's call to it has no effect.
     */
    public static void rewardTouch(double d, boolean z) {
    }

    @Override
    public void onCustomEvent(int type, String msg) {
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, msg);
        rewardWeight(0.5233503f);
    }

    /**
     * Returns -2125820086 for any arguments.
     */
    public static int rewardCode(long j, long j1, boolean z) {
        return -2125820086;
    }
}
