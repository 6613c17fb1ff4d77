/*
 * Shared, stateless interaction callback exposed as the INSTANCE singleton. Response, show, skip,
 * error and click events go to AdShowHelper's static handlers with this object as receiver. The ad
 * state flag is handed to IdentifyResultActivity.noOp.
 */
package app.ad.callback;

import app.identify.result2.IdentifyResultActivity;

import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;

public final class AdEventListener implements AdCallbacks.AdInteractionCallback {
    /**
     * The class holds no instance fields, so this single instance can be registered wherever the
     * callback is needed.
     */
    public static final AdEventListener INSTANCE = new AdEventListener();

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
        IdentifyResultActivity.noOp(adState);
    }

}
