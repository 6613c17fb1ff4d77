/*
 * Text formatting for ad callbacks; formatMessage returns an empty string for any arguments.
 */
package ad.callback;

/**
 * 广告回调使用的文本格式化工具类。
 */
public final class AdTextFormatter {

    public static String formatMessage(float assetId, int type, long flags, String description) {
        return "";
    }
}
