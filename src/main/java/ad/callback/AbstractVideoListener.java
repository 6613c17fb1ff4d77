/*
 * Abstract base for the interstitial callback that gives a default body to each callback shown:
 * show, error, message, video-bar click, reward verify, skip, download finished, installed and
 * custom event. Each body builds a log string from StringDecoder output plus any arguments it
 * receives. Some bodies then call buildMessage, getErrorCode or computeToken and drop the value
 * returned. Those helpers return constants whatever their input, so subclasses override only the
 * events whose handling matters to them.
 */
package ad.callback;


import codec.StringDecoder;
import java.util.Locale;

import app.ads5.InterstitialLoader;
/**
 * {@link InterstitialLoader.InterstitialCallback} 的抽象实现，
 * 记录各生命周期回调。
 */
public abstract class AbstractVideoListener implements InterstitialLoader.InterstitialCallback {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String message) {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // String.format uses the device default locale, so numbers in the text follow that locale.
        // The decoded pattern's specifiers must accept an int and then a String in that order, or
        // String.format throws.
        String log = String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode, errorMessage);
    }

    @Override
    public void onMessage(String message) {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildMessage(0.14437607670627783, 0.8063154F);
    }

    /**
     * Returns an empty string for any arguments; neither parameter is read.
     */
    public static String buildMessage(double text, float log) {
        return "";
    }

    public static String getDefaultMessage() {
        return "";
    }

    /**
     * Returns the same constant for every combination of arguments.
     */
    public static long computeToken(String message, int errorCode, boolean isExclusive, float weight) {
        return 8530105638563438243L;
    }

    @Override
    public void onAdVideoBarClick() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        getErrorCode();
    }

    public static int getErrorCode() {
        return -1128838128;
    }

    @Override
    public void onRewardVerify() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeToken("", -1218262260, false, 0.91452485F);
    }


    @Override
    public void onSkippedVideo() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildMessage(0.9302389769409437, 0.3668182F);
    }

    @Override
    public void onDownloadFinished() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onInstalled() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCustomEvent(int eventType, String eventData) {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventData
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
