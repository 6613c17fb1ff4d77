/*
 * Static notify methods for AdCallbacks.AdInteractionCallback, plus a key builder. Every method
 * body is empty or returns a constant.
 */
package ad.callback2;

import androidx.annotation.MainThread;

public final class AdShowHelper {

    public static void flush() {}

    // 广告错误
    @MainThread
    public static void onAdError(AdCallbacks.AdInteractionCallback callback, int error, String msg) {}

    @MainThread
    public static void notifyAdShown(AdCallbacks.AdInteractionCallback callback) {}

    @MainThread
    public static void notifyAdClicked(AdCallbacks.AdInteractionCallback callback) {}

    public static void notifyAdSkipped(AdCallbacks.AdInteractionCallback callback) {}

    public static void logAdEvent(AdCallbacks.AdInteractionCallback callback, boolean success, String message) {}

    /**
     * Returns the empty string for any seeds.
     */
    public static String buildKey(long seedA, int seedB, long seedC) {
        return "";
    }
}
