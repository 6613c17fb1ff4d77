package app.ads3;

import android.view.ViewGroup;

import app.ads5.BannerAdController;
import app.ads5.SplashAdController;

/**
 * The banner of an ad code, rendered into the caller's container by the app's express feed adapter of the banner
 * slot's network (HandlerFactory). The network's express view has no close or skip of its own.
 */
public class ExpressBannerController implements SplashAdController {
    private final BannerAdController banner;

    public ExpressBannerController(BannerAdController banner) {
        this.banner = banner;
    }

    @Override
    public void showSplash(ViewGroup container, SplashAdListener listener) {
        banner.showBanner(container, new BannerAdController.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        }, true);
    }

    @Override
    public void destroy() {
        banner.destroyBanner();
    }
}
