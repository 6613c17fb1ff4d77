/*
 * Routes a ResultListener result back to a MainActivityBase host, pairing the granted flag with a
 * finish-on-result choice fixed at construction. Plain messages go to ResultDefaults.onMessage.
 */
package app.ad.bridge;

import app.main.MainActivityBase;

import ad.settings.ResultDefaults;
import ad.settings.ResultListener;

public final class PermissionResultAdapter implements ResultListener {

    public final MainActivityBase adHost;
    /**
     * Passed as the first argument of onSetupResult on every result, so one adapter instance
     * always reports the same choice.
     */
    public final boolean finishOnResult;

    public PermissionResultAdapter(MainActivityBase adHost, boolean finishOnResult) {
        this.adHost = adHost;
        this.finishOnResult = finishOnResult;
    }

    @Override
    public final void onResult(boolean granted) {
        adHost.onSetupResult(finishOnResult, granted);
    }

    @Override
    public void onMessage(String message) {
        ResultDefaults.onMessage(this, message);
    }

}
