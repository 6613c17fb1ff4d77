// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// Loads answer on the main thread as the SDK does; a slot without a code id fails with the SDK's "invalid slot" error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TTAdNative {
    static final int ERROR_INVALID_SLOT = 40006;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The eCPM is always "0" here and the request id a fresh random UUID for each load, whereas
     * the real SDK reports the actual price.
     */
    static MediationAdEcpmInfo ecpmInfo(AdSlot slot) {
        return new MediationAdEcpmInfo(StandIn.SDK_NAME, slot.getCodeId(), "0", UUID.randomUUID().toString());
    }

    /**
     * The timeout is ignored: with no network request, the result is posted to the main thread at
     * once, and only a missing or empty code id fails.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StandIn.post(() -> {
            if (StandIn.invalid(slot)) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_INVALID_SLOT, "invalid code id"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, ecpmInfo(slot));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.invalid(slot)) {
                listener.onError(ERROR_INVALID_SLOT, "invalid code id");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            ads.add(new TTFeedAd(context, ecpmInfo(slot)));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.invalid(slot)) {
                listener.onError(ERROR_INVALID_SLOT, "invalid code id");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(ecpmInfo(slot), slot.getMediationAdSlot());
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.invalid(slot)) {
                listener.onError(ERROR_INVALID_SLOT, "invalid code id");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(ecpmInfo(slot));
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        default void onRewardVideoCached() {
        }

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        default void onFullScreenVideoCached() {
        }

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }
}
