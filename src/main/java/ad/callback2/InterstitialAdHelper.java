/*
 * Static notify methods for AdCloseCallback, plus numeric helpers that return fixed values
 * whatever their arguments. The callback passed in is never invoked by any of these methods.
 */
package ad.callback2;

import androidx.annotation.MainThread;

public final class InterstitialAdHelper {

    public static long getCacheTime(float val, boolean valid) {
        // The same constant whatever val and valid are.
        return -9031287408561111560L;
    }

    public static double computeBid(float a, long ts) {
        return 0.756715019967957;
    }

    @MainThread
    public static void notifyAdShown(AdCallbacks.AdCloseCallback callback) {}

    @MainThread
    public static void notifyAdClicked(AdCallbacks.AdCloseCallback callback) {}

    @MainThread
    public static void notifyAdLoaded(AdCallbacks.AdCloseCallback callback) {}

    @MainThread
    public static void onAdError(AdCallbacks.AdCloseCallback callback, int error, String msg) {
        // The formatted text and the getCacheTime result are not used, and callback.onError is not
        // called.
        String.format("onError[error:%d, msg:%s]", error, msg);
        getCacheTime(0.80177134F, true);
    }

    @MainThread
    public static void notifyAdClosed(AdCallbacks.AdCloseCallback callback) {}

    public static float computePriority(int a, int b, int c, long d) {
        // A constant for any a, b, c and d.
        return 0.83757377F;
    }
}
