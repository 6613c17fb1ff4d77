package net;

import ad.callback2.AdCallbacks;
import app.sdk.feature.ui.activity.SignInActivity;

/** Hands the close of the ad shown when a sign-in page is dismissed back to the page (onSubmitFinished). */
public class RequestClient implements AdCallbacks.AdInteractionCallback {
    private final SignInActivity activity;

    public RequestClient(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.onSubmitFinished(success);
    }
}
