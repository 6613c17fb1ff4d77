/*
 * Static notify methods for AdShowCallback, plus numeric, label and trace helpers. Each returns a
 * constant or does nothing, and none of the notify methods invokes its callback.
 */
package ad.callback2;

import androidx.annotation.MainThread;

public final class RewardAdHelper {

    public static double computeEcpm(double bid, String code, boolean flag, double ctr) {
        return 0.5372168183137974;
    }

    public static boolean isCached(double limit) {
        // False for every limit.
        return false;
    }

    public static long getTimestamp() {
        return 6458495527114154627L;
    }

    @MainThread
    public static void onAdError(AdCallbacks.AdShowCallback callback, int error, String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
        // trace has an empty body, so this line and the format call above have no effect on the
        // callback.
        trace(true, "");
    }

    @MainThread
    public static void notifyAdShown(AdCallbacks.AdShowCallback callback) {}

    @MainThread
    public static void notifyAdClosed(AdCallbacks.AdShowCallback callback) {}

    /** The defaults of the feed ad listener's click and error. */
    @MainThread
    public static void onAdClicked(AdCallbacks.AdShowCallback callback) {}

    @MainThread
    public static void onError(AdCallbacks.AdShowCallback callback, int error, String msg) {}

    public static String getLabel() {
        // The same fixed label on every call.
        return "prvapsbs";
    }

    public static void trace(boolean enabled, String message) {}
}
