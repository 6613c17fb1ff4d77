/*
 * Reward-video callback for a MainActivityBase host. The load response becomes a call to the
 * host's onStatusChanged with the same loaded flag and message. The show, skip, reward-verify and
 * bar-click events are delegated to VideoAdHelper, which receives this adapter as its first
 * argument.
 */
package app.ad.bridge;

import app.main.MainActivityBase;

import ad.callback2.AdCallbacks;
import ad.callback2.VideoAdHelper;

public final class RewardVideoAdapter implements AdCallbacks.RewardVideoCallback {
    public final MainActivityBase adHost;

    public RewardVideoAdapter(MainActivityBase adHost) {
        this.adHost = adHost;
    }

    @Override
    public final void onResponse(boolean loaded, String message) {
        adHost.onStatusChanged(loaded, message);
    }


    @Override
    public void onVideoShow(String videoTag) {
        VideoAdHelper.notifyVideoShow(this, videoTag);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerified(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyAdBarClick(this);
    }

}
