/*
 * Static notify methods for AdDislikeCallback, plus numeric and string helpers. Every helper
 * returns a fixed value whatever its arguments.
 */
package ad.callback2;

import androidx.annotation.MainThread;

public final class AdHolder {

    public static int getSessionId() {
        // The same constant on every call.
        return -1390607555;
    }

    public static int computeRank(long ts, boolean expired, float score) {
        return -586630830;
    }

    public static String buildLabel(double rate, boolean visible) {
        // Always the empty string, whatever rate or visibility is passed.
        return "";
    }

    public static void trackEvent(float value, String name, String data) {}

    @Deprecated
    @MainThread
    public static void notifyAdShown(AdCallbacks.AdDislikeCallback callback, int code, String msg) {}

    @MainThread
    public static void onAdError(AdCallbacks.AdDislikeCallback callback, int error, String msg) {
        // The formatted text is not returned or passed on. The callback's onError is not called.
        String.format("onError[error:%d, msg:%s]", error, msg);
        computeRank(5378127713378793131L, false, 0.8814141F);
    }

    public static void onAdDismiss(AdCallbacks.AdDislikeCallback callback) {}

    @MainThread
    public static void onAdLoaded(AdCallbacks.AdDislikeCallback callback, Object ad) {}

    @MainThread
    public static void notifyAdClicked(AdCallbacks.AdDislikeCallback callback) {}
}
