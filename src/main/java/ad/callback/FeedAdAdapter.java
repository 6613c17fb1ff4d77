/*
 * Default implementation of the feed ad callback's show and error events, so subclasses override
 * only what they need. Both handlers and logState build a log string from StringDecoder output.
 * onAdShow also calls computeId and drops the result. The static helpers describe, computeId and
 * matches return fixed values for any input.
 */
package ad.callback;


import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告事件监听器适配器，提供 {@link QfqAdLoader.QfqFeedCallback} 的默认实现。
 */
public abstract class FeedAdAdapter implements QfqAdLoader.QfqFeedCallback {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeId(0.402718F, -1690092496, -65570981);
    }

    @Override
    public void onAdError(int errorCode, String errorMessage) {
        // A null errorMessage is concatenated as the text null and is not rejected.
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void logState() {
        String log = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describe(double value, long time, boolean flag) {
        return "";
    }

    public static long computeId(float factor, int first, int second) {
        return 1150230424721217260L;
    }

    public static boolean matches(long id, double value, boolean flag, String key) {
        return false;
    }
}
