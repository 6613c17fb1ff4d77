/*
 * Singleton ad interaction callback that forwards each click, show, error, response and skip event
 * to the matching AdShowHelper static method, passing itself as the source, and hands state
 * changes to CountResultActivity.updateState.
 */
package app.ads2;

import app.module.identify.ui.identify.count.view.CountResultActivity;

import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;

public final class AdListener2 implements AdCallbacks.AdInteractionCallback {

    /**
     * Shared instance; the class holds no other fields, so this one object can serve every ad.
     */
    public static final AdListener2 INSTANCE = new AdListener2();

    @Override
    public void onAdClicked() {
        AdShowHelper.notifyAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdShowHelper.notifyAdShown(this);
    }

    @Override
    public void onError(int error, String errorMessage) {
        AdShowHelper.onAdError(this, error, errorMessage);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdShowHelper.logAdEvent(this, success, message);
    }

    @Override
    public void onSkip() {
        AdShowHelper.notifyAdSkipped(this);
    }

    @Override
    public final void onStateChanged(boolean result) {
        CountResultActivity.updateState(result);
    }
}
