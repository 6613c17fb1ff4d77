/*
 * Passes the SDK's login outcome on to the splash screen.
 */
package listener;

import ad.settings.ResultListener;
import sdk.core.lib.splash.ui.SplashActivity;

/** Hands the SDK login result to the splash. */
public class SplashResultListener implements ResultListener {
    private final SplashActivity activity;

    public SplashResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        // Only this success flag reaches the splash; text from onMessage is dropped.
        activity.handleSplashUpdate(success);
    }

    @Override
    public void onMessage(String message) {
    }
}
