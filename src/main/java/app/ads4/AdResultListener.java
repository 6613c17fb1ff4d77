/*
 * Adapts the SDK's ResultListener to AdManager2: a success flag goes to onAdResult together with
 * the stored target, and an error message is passed to ResultDefaults.onError.
 */
package app.ads4;

import ad.settings.ResultListener;
import ad.settings.ResultDefaults;

/**
 * Result listener forwarding SDK results to the ad manager.
 *
 */
public final class AdResultListener implements ResultListener {

    public final AdManager2 manager;

    public final DefaultHelper target;

    public AdResultListener(AdManager2 manager,
                            DefaultHelper target) {
        this.manager = manager;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        manager.onAdResult(target, success);
    }

    @Override
    public void onError(String message) {
        ResultDefaults.onError(this, message);
    }

}
