package ad;

import android.app.Activity;
import android.text.TextUtils;

import ad.cache.AdRecord;
import ad.cache.AdRequestParams;
import app.ads3.ActivityAdLoader;
import app.ads3.AnythinkInterstitialAdapter;
import app.ads3.AnythinkRewardVideoAdapter;
import app.ads3.BannerAdapter2;
import app.ads3.ExpressBannerController;
import app.ads3.FullScreenVideoAdapter;
import app.ads3.NativeFeedAd;
import app.ads3.PangleRewardVideoAd;
import app.ads3.RewardAd;
import app.ads3.RewardVideoController;
import app.ads3.RewardedVideoAdapter;
import app.ads3.SplashAd;
import app.ads3.SplashAdWrapper;
import app.ads3.SplashAdapter;
import app.ads3.VivoBannerAd;
import app.ads5.AdCache;
import app.ads5.AdLoader;
import app.ads5.AdPresenter;
import app.ads5.BannerAd;
import app.ads5.BannerAdController;
import app.ads5.InterstitialLoader;
import app.ads5.NativeAdController;
import app.ads5.RewardAdController;
import app.ads5.SplashAdController;
import app.device.AdDispatcher;

/**
 * Makes the adapter of an ad request: finds the slot that the ad configuration gives for the request's ad code
 * and ad type (AdDispatcher) and picks the adapter of the slot's network. Pangle/GroMore serves every channel that
 * has no adapter of its own. Null when the configuration has no slot, which the callers take as a load error.
 */
public class AdProviderFactory {
    /** Channel names of the ad configuration's platform list. */
    public static final String CHANNEL_TOPON = "topon";
    public static final String CHANNEL_VIVO = "vivo";
    public static final String CHANNEL_HUAWEI = "huawei";

    /** Ad types of the configuration: splash 1, banner 2, interstitial 3, reward video 4, full-screen video 5, feed 0, page 7. */
    private static AdRecord find(AdRequestParams request, int adType) {
        AdRecord record = AdDispatcher.getAdConfig(request.getAdCode(), adType);
        return record == null || TextUtils.isEmpty(record.getAdId()) ? null : record;
    }

    private static boolean is(AdRecord record, String channel) {
        return channel.equals(record.getChannel());
    }

    public static BannerAd createBannerProvider(AdRequestParams request, Activity activity) {
        return createBannerByKey(request, request.getAdCode(), activity);
    }

    public static BannerAd createBannerByKey(AdRequestParams request, String key, Activity activity) {
        AdRecord record = find(request, 1);
        if (record == null) return null;
        if (is(record, CHANNEL_TOPON)) return new SplashAdWrapper(request, record, key, activity);
        if (is(record, CHANNEL_HUAWEI)) return new SplashAd(request, record, activity);
        if (is(record, CHANNEL_VIVO)) return new VivoBannerAd(request, record, activity);
        return new SplashAdapter(request, record, activity);
    }

    public static app.ads5.SplashAd createInterstitialProvider(AdRequestParams request, Activity activity) {
        AdRecord record = find(request, 3);
        if (record == null) return null;
        if (is(record, CHANNEL_TOPON)) return new AnythinkInterstitialAdapter(request, record, activity);
        return new BannerAdapter2(request, record, activity);
    }

    public static app.ads5.SplashAd createPopupProvider(AdRequestParams request, Activity activity) {
        return createInterstitialProvider(request, activity);
    }

    public static InterstitialLoader createFullscreenProvider(AdRequestParams request, Activity activity) {
        AdRecord record = find(request, 4);
        if (record == null) return null;
        if (is(record, CHANNEL_TOPON)) return new AnythinkRewardVideoAdapter(request, record, activity);
        if (is(record, CHANNEL_VIVO)) return new RewardAd(request, record, activity);
        return new PangleRewardVideoAd(request, record, activity);
    }

    public static InterstitialLoader createFullscreenView(AdRequestParams request, Activity activity) {
        return createFullscreenProvider(request, activity);
    }

    public static AdLoader createRewardProvider(AdRequestParams request, Activity activity) {
        AdRecord record = find(request, 5);
        return record == null ? null : new RewardedVideoAdapter(request, record, activity);
    }

    public static AdLoader createIncentiveProvider(AdRequestParams request, Activity activity) {
        return createRewardProvider(request, activity);
    }

    public static BannerAdController createBannerView(AdRequestParams request, Activity activity) {
        return app.device.HandlerFactory.createHandler(find(request, 0), request, activity);
    }

    public static BannerAdController createSmallBannerProvider(AdRequestParams request, Activity activity) {
        return createBannerView(request, activity);
    }

    public static NativeAdController createNativeProvider(AdRequestParams request, Activity activity) {
        AdRecord record = find(request, 0);
        return record == null ? null : new NativeFeedAd(request, record, activity);
    }

    public static AdPresenter createDefaultProvider(AdRequestParams request, Activity activity) {
        AdRecord record = find(request, 7);
        return record == null ? null : new FullScreenVideoAdapter(request, record, activity, false);
    }

    /** The banner slot's ad, rendered by the express feed adapter of the slot's network. */
    public static SplashAdController createSplashProvider(AdRequestParams request, Activity activity) {
        BannerAdController banner = app.device.HandlerFactory.createHandler(find(request, 2), request, activity);
        return banner == null ? null : new ExpressBannerController(banner);
    }

    /** The reward video of the ad code's reward slot (the second code, a full-screen unit, is not played in its place). */
    public static RewardAdController createVideoProvider(Activity activity, String adId, String tag) {
        InterstitialLoader video = createFullscreenProvider(new AdRequestParams.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).build(), activity);
        return video == null ? null : new RewardVideoController(video);
    }

    public static AdCache getAdManager(Activity activity) {
        return new ActivityAdLoader(activity);
    }
}
