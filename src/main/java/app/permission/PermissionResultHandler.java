/*
 * ResultListener that forwards the granted flag to AdLoader.handleResult, together with the
 * Application captured at construction. Messages fall back to ResultDefaults.onMessage with this
 * listener as the receiver.
 */
package app.permission;

import android.app.Application;

import app.base.sdk.splash.AdLoader;

import ad.settings.ResultDefaults;
import ad.settings.ResultListener;

public final class PermissionResultHandler implements ResultListener {

    public final AdLoader loader;
    public final Application application;

    public PermissionResultHandler(AdLoader loader, Application application) {
        this.loader = loader;
        this.application = application;
    }

    @Override
    public final void onResult(boolean granted) {
        loader.handleResult(application, granted);
    }

    @Override
    public void onMessage(String message) {
        ResultDefaults.onMessage(this, message);
    }

}
