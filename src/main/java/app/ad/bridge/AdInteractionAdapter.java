/*
 * Adapts the ad SDK's interaction callback for a MainActivityBase host. Response, show, skip,
 * error and click events go to AdShowHelper's static handlers, with this adapter passed as the
 * receiver. Only the ad state change reaches the host, through onFlagResult.
 */
package app.ad.bridge;

import app.main.MainActivityBase;

import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;

public final class AdInteractionAdapter implements AdCallbacks.AdInteractionCallback {

    /**
     * Host that receives the ad state flag. It is set once in the constructor and read only by
     * onAdStateChanged.
     */
    public final MainActivityBase adHost;

    public AdInteractionAdapter(MainActivityBase adHost) {
        this.adHost = adHost;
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
        adHost.onFlagResult(adState);
    }

}
