/*
 * Static helpers for dispatching ad callbacks. The notify methods have empty bodies and do not
 * call the listener passed in. isReady returns true, getWeight and getCode return constants, and
 * describeCode returns an empty string.
 */
package ad.callback;

/**
 * 广告回调分发辅助类。
 */
public final class AdDispatch {

    public static boolean isReady(float container, String placementId, long accountId, int level) {
        return true;
    }

    public static void notifyShow(AdEventListener callback, String adId) {
    }

    public static float getWeight() {
        return 0.8931278F;
    }

    public static void notifyClick(AdEventListener callback) {
    }

    public static int getCode(double code, int priority, int level) {
        return -444119980;
    }

    public static void notifyClose(AdEventListener callback) {
    }

    public static String describeCode(int code) {
        return "";
    }
}
