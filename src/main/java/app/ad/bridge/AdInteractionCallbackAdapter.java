/*
 * Does the same bridging as the activity-host adapter, but targets a
 * MainActivityBase.RewardAdHostCallback. Response, show, skip, error and click events go to
 * AdShowHelper's static handlers with this adapter as the receiver. onAdStateChanged forwards the
 * flag unchanged to the reward host's own onAdStateChanged.
 */
package app.ad.bridge;

import app.main.MainActivityBase;

import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;

public final class AdInteractionCallbackAdapter implements AdCallbacks.AdInteractionCallback {

    /**
     * Reward host that receives state changes. It is not checked when constructed, so a null would
     * only fail once onAdStateChanged runs.
     */
    public final MainActivityBase.RewardAdHostCallback rewardHost;

    public AdInteractionCallbackAdapter(MainActivityBase.RewardAdHostCallback rewardHost) {
        this.rewardHost = rewardHost;
    }

    @Override
    public void onResponse(boolean loaded, String message) {
        AdShowHelper.logAdEvent(this, loaded, message);
    }

    @Override
    public void onAdShow() {
        AdShowHelper.notifyAdShown(this);
    }

    @Override
    public void onSkip() {
        AdShowHelper.notifyAdSkipped(this);
    }

    @Override
    public void onError(int code, String message) {
        AdShowHelper.onAdError(this, code, message);
    }

    @Override
    public void onAdClicked() {
        AdShowHelper.notifyAdClicked(this);
    }

    @Override
    public final void onAdStateChanged(boolean adState) {
        rewardHost.onAdStateChanged(adState);
    }

}
