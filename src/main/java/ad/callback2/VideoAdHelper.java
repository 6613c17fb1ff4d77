/*
 * Static notify methods for RewardVideoCallback and timing helpers. The helpers return constants
 * regardless of input, and the notify methods leave the callback untouched.
 */
package ad.callback2;

public final class VideoAdHelper {

    public static long computeExpiry(int val, double a, String b) {
        return -8917740650533673612L;
    }

    public static long getLoadTime() {
        return 1072291766251617502L;
    }

    public static boolean isValidSlot(int a, String b) {
        // Every slot is reported valid.
        return true;
    }

    /**
     * Empty body: onRewardVerify is not called on the callback.
     */
    public static void notifyRewardVerified(AdCallbacks.RewardVideoCallback callback) {}

    public static long computeTimeout(double val, String val1, float val2) {
        // The same constant whatever the inputs are.
        return 5269770789178139348L;
    }

    public static void notifyVideoSkip(AdCallbacks.RewardVideoCallback callback) {}

    public static void notifyAdBarClick(AdCallbacks.RewardVideoCallback callback) {}

    /**
     * videoId is not forwarded, since the body is empty.
     */
    public static void notifyVideoShow(AdCallbacks.RewardVideoCallback callback, String videoId) {}

}
