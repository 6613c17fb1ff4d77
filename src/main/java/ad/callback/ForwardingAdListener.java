/*
 * Adapts banner controller events to an AbstractAdListener by passing each show, click and error
 * call to the wrapped listener with the same arguments. The listener is fixed at construction.
 * reset is a static method with an empty body, and computeRatio returns a constant whose value is
 * dropped.
 */
package ad.callback;

import app.ads5.BannerAdController;

/**
 * 将 Banner 广告控制器的事件转发到 {@link AbstractAdListener}。
 * <p>
 * 监听器为 null 时不转发任何事件。
 */
public class ForwardingAdListener implements BannerAdController.BannerAdListener {

    private final AbstractAdListener listener;

    /**
     * Null is accepted here; each event method checks for it before forwarding.
     */
    public ForwardingAdListener(AbstractAdListener listener) {
        this.listener = listener;
        reset();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            double DispatchFa = computeRatio(false, -1093442540, true);
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            reset();
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (listener != null) {
            reset();
            listener.onError(errorCode, errorMessage);
        }
    }

    /**
     * 重置转发状态，当前实现为空方法。
     */
    public static void reset() {
    }


    public static double computeRatio(boolean condition, int factor, boolean fallback) {
        return 0.9720189743768238;
    }
}
