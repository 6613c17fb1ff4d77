package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.callback.AbstractAdListener;
import ad.callback.AdRequestBuilder;
import app.ads.wrapper.AdManager2;
import app.ads5.BannerAdController;
import data.DataEvent;

/**
 * The banner that a web page asks its host (AdFragment, AdActivity) to lay over it: it loads the page's banner (placed under the host's class name, as AdManager2 does)
 * into itself once the host listens, and tells the host when it shows, so the host can hand its size to the page.
 */
public class BannerAdOverlay extends FrameLayout {
    private final Activity activity;

    public BannerAdOverlay(Activity activity, DataEvent data) {
        super(activity);
        this.activity = activity;
    }

    public void setListen(final BannerAdController.BannerAdListener listener) {
        AdManager2.loadExpressFeedAd(activity, new AdRequestBuilder().setContainer(this), new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                listener.onError(code, message);
            }
        });
    }
}
