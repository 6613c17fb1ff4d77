package ad.callback2;

import androidx.annotation.MainThread;

/** The default handling of native feed ad events (AdCallbacks.AdDislikeCallback): nothing more to do. */
public final class AdEventHelper {

    @MainThread
    public static void notifyAdShown(AdCallbacks.AdDislikeCallback callback, int type, String adInfo) {}

    @MainThread
    public static void onAdShow(AdCallbacks.AdDislikeCallback callback, int code, String message) {}

    @MainThread
    public static void onAdClicked(AdCallbacks.AdDislikeCallback callback) {}

    @MainThread
    public static void onDislike(AdCallbacks.AdDislikeCallback callback) {}
}
