package app.ads3;

import ad.cache.AdCacheInfo;
import ad.error.SplashError;
import app.ads5.ConfigListener;
import app.ads5.InterstitialLoader;
import app.ads5.RewardAdController;
import bid.BidResult;

/**
 * The reward video of an ad code, played by the app's adapter of the reward slot's network. The reward is the
 * network's: onAdClose hands on the shown ad only after the network's reward callback (onRewardVerify); a video
 * closed without it ends on onError.
 */
public class RewardVideoController implements RewardAdController {
    private final InterstitialLoader video;

    public RewardVideoController(InterstitialLoader video) {
        this.video = video;
    }

    /** Preloads the video into the slot's cache; only a failure is told. */
    @Override
    public void loadAd(RewardAdListener listener) {
        if (!(video instanceof ConfigListener)) return;
        ((ConfigListener) video).onConfigChanged(new BidResult() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    @Override
    public void showAd(RewardAdListener listener, boolean preloaded) {
        video.showInterstitial(new InterstitialLoader.InterstitialCallback() {
            private boolean rewarded;

            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {
                rewarded = true;
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onCustomEvent(int eventType, String eventAction) {
            }

            /** The video closed; the network names the slot that showed it. */
            @Override
            public void onMessage(String slotId) {
                if (!rewarded) {
                    listener.onError(SplashError.REWARD_VIDEO_SHOW_ERROR.getErrorCode(), "closed without reward");
                    return;
                }
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(slotId);
                listener.onAdClose(info);
            }
        }, preloaded);
    }
}
