/*
 * Static tracking hooks for codes, state, timing and scrolling; every method has an empty body and
 * returns at once.
 */
package ad.callback;

/**
 * 广告回调辅助跟踪类。
 */
public final class AdTracker {

    public static void trackCode(int code) {
    }

    public static void trackState(boolean isSilentLoad, int isSupplementAd) {
    }

    public static void trackTime(long duration, float adId, int action) {
    }

    public static void trackScroll(float accountId, int adType, int adSource) {
    }
}
