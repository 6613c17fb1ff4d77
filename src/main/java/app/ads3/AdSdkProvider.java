/*
 * Adapts the AdProvider interface onto the static AdProviderFactory, so each create method hands
 * its request and activity straight to the matching factory call. createBannerByKey and
 * createFullscreenView first call setParam(1) on the caller's request, so that object is changed
 * in place. initialize is the only method with its own logic: it builds a request with a fixed
 * 1080x1920 accepted size and a user id taken from the OAID when one is available. It then
 * preloads a fullscreen ad from the provider returned by app.ads5.AdSdkManager and turns that ad's
 * events into calls on the given VideoCallback.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import ad.AdProviderFactory;

import ad.cache.AdRequestParams;

import app.ads.AdSdkManager;

import app.ads5.AdCache;
import app.ads5.AdPresenter;
import app.ads5.AdProvider;
import app.ads5.BannerAd;
import app.ads5.BannerAdController;
import app.ads5.InterstitialLoader;
import app.ads5.NativeAdController;
import app.ads5.AdLoader;
import app.ads5.RewardAdController;
import app.ads5.SplashAd;
import app.ads5.SplashAdController;
import app.ads5.VideoCallback;

import app.device.DeviceUtils;

/**
 * {@link AdProvider} that hands every request to {@link AdProviderFactory}.
 */
public class AdSdkProvider implements AdProvider {

    @Override
    public BannerAd createBannerProvider(AdRequestParams request, Activity activity) {
        // The result is whatever the factory returns for this request, with no caching or checks
        // here.
        return AdProviderFactory.createBannerProvider(request, activity);
    }

    @Override
    public SplashAd createInterstitialProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createInterstitialProvider(request, activity);
    }

    @Override
    public AdLoader createRewardProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createRewardProvider(request, activity);
    }

    @Override
    public NativeAdController createNativeProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createNativeProvider(request, activity);
    }

    @Override
    public SplashAdController createSplashProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createSplashProvider(request, activity);
    }

    @Override
    public void initialize(Activity activity, String adId, final VideoCallback callback) {
        prepare();
        byte[] valBuf = new byte[]{};
        byte[] keyBuf = new byte[]{};
        // An empty ad id is turned into null, so the request built below carries no ad code rather
        // than an empty one.
        if (DeviceUtils.isEmptyString(adId)) {
            adId = null;
        }
        adjustScale(0.2985764F);

        // The user id starts as the value decoded from the two local buffers and is replaced by
        // the OAID below only when the manager reports a non-empty one.
        String unitId = StringDecoder.decode(valBuf, keyBuf);
        String oaid = AdSdkManager.getInstance().getOaid();
        baseRatio();
        if (!DeviceUtils.isEmptyString(oaid)) {
            unitId = oaid;
        }
        adjustScale(0.86689895F);

        // The accepted size is always 1080x1920, whatever the activity's real screen size, and the
        // ad code may be null after the check above.
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(unitId)
                .build();
        combine(-1558260155, 0.94632673F, 0.6287402676875897, 0.5797805542110505);

        // The loader comes from the provider registered with app.ads5.AdSdkManager rather than
        // from this object, so a different provider registered there changes which loader is used.
        // The callback parameter is final because the anonymous listener captures it; each
        // forwarded event calls it without a null check.
        app.ads5.AdSdkManager.getAdProvider().createFullscreenProvider(request, activity).preloadAd(new InterstitialLoader.InterstitialCallback() {
            @Override
            public void onMessage(String info) {
                // A message from the loader counts as a finished video.
                callback.onVideoComplete();
                eventCode();
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are dropped; VideoCallback only learns that the video
                // failed.
                callback.onVideoError();
            }

            @Override
            public void onAdShow(String platform) {
                callback.onVideoShow();
                track(0.16996909900255053);
            }

            @Override
            public void onSkippedVideo() {
                // Skipping is reported as completion, so the caller cannot tell a skipped video
                // from a finished one.
                callback.onVideoComplete();
                track(0.013932544789094337);
            }

            // This and the remaining loader events have no VideoCallback counterpart and are
            // ignored.
            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onCustomEvent(int event, String data) {
            }

            public static int eventCode() {
                return 103197973;
            }

            public static void track(double value) {
            }
        });
        adjustScale(0.5374371F);
    }

    @Override
    public RewardAdController createVideoProvider(Activity activity, String adId, String tag) {
        return AdProviderFactory.createVideoProvider(activity, adId, tag);
    }

    @Override
    public BannerAd createBannerByKey(AdRequestParams request, String refreshKey, Activity activity) {
        // setParam(1) changes the caller's request object before the factory sees it, so a request
        // reused for other ad types keeps this setting.
        request.setParam(1);
        baseRatio();
        return AdProviderFactory.createBannerByKey(request, refreshKey, activity);
    }

    @Override
    public InterstitialLoader createFullscreenProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createFullscreenProvider(request, activity);
    }

    @Override
    public AdLoader createIncentiveProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createIncentiveProvider(request, activity);
    }

    @Override
    public BannerAdController createBannerView(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createBannerView(request, activity);
    }

    @Override
    public SplashAd createPopupProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createPopupProvider(request, activity);
    }

    @Override
    public BannerAdController createSmallBannerProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createSmallBannerProvider(request, activity);
    }

    @Override
    public AdPresenter createDefaultProvider(AdRequestParams request, Activity activity) {
        return AdProviderFactory.createDefaultProvider(request, activity);
    }

    @Override
    public AdCache getAdManager(Activity activity) {
        return AdProviderFactory.getAdManager(activity);
    }

    @Override
    public InterstitialLoader createFullscreenView(AdRequestParams request, Activity activity) {
        // As in createBannerByKey, the caller's request is changed in place before it is handed
        // on.
        request.setParam(1);
        nextToken();
        return AdProviderFactory.createFullscreenView(request, activity);
    }

    public static long nextToken() {
        return 2200417343431144526L;
    }

    public static void prepare() {
    }

    public static float adjustScale(float value) {
        return 0.38268965F;
    }

    public static double baseRatio() {
        return 0.04514053793037065;
    }

    public static long combine(int code, float weight, double first, double second) {
        return 8410872116424034866L;
    }

}
