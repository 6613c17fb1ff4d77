package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.wrapper.AdManager2;
import app.ads5.SplashAdController;
import data.DataEvent;

/**
 * The full-screen ad that a web page asks its host (AdFragment, AdActivity) to lay over it: it shows the page's
 * splash-type ad in itself once the host listens and reports show, click, close, skip or error to the host.
 */
public class FullscreenAdOverlay extends FrameLayout {
    private final Activity activity;

    public FullscreenAdOverlay(Activity activity, DataEvent data) {
        super(activity);
        this.activity = activity;
    }

    public void setListen(SplashAdController.SplashAdListener listener) {
        AdManager2.showBannerAd(activity, activity.getClass().getSimpleName(), this, listener);
    }
}
