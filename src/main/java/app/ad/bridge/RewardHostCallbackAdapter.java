/*
 * Bridges the reward-video callback to a MainActivityBase.RewardAdHostCallback. Only the load
 * response reaches the host, as onResponse with the same loaded flag and message. Video show,
 * skip, reward verification and bar clicks are handled by VideoAdHelper's static methods, with
 * this adapter passed in.
 */
package app.ad.bridge;

import app.main.MainActivityBase;

import ad.callback2.AdCallbacks;
import ad.callback2.VideoAdHelper;

public final class RewardHostCallbackAdapter implements AdCallbacks.RewardVideoCallback {

    public final MainActivityBase.RewardAdHostCallback rewardHost;

    public RewardHostCallbackAdapter(MainActivityBase.RewardAdHostCallback rewardHost) {
        this.rewardHost = rewardHost;
    }

    @Override
    public final void onResponse(boolean loaded, String message) {
        rewardHost.onResponse(loaded, message);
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
