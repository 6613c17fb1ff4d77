/*
 * Factory contract for the ad formats. initialize sets the provider up with a token and a
 * VideoCallback. Each create method then turns AdRequestParams and an Activity into a loader or
 * controller for one format. getAdManager hands back the AdCache used to load and query ads. Some
 * formats share a return type: interstitial and popup both yield SplashAd, and both fullscreen
 * methods yield InterstitialLoader. createVideoProvider is the one factory that takes a slot id
 * and description instead of AdRequestParams.
 */
package app.ads5;

import android.app.Activity;

import ad.cache.AdRequestParams;

public interface AdProvider {
    void initialize(Activity activity, String token, VideoCallback listener);
    SplashAd createInterstitialProvider(AdRequestParams params, Activity activity);
    SplashAdController createSplashProvider(AdRequestParams params, Activity activity);
    NativeAdController createNativeProvider(AdRequestParams params, Activity activity);
    AdLoader createIncentiveProvider(AdRequestParams params, Activity activity);
    InterstitialLoader createFullscreenProvider(AdRequestParams params, Activity activity);
    InterstitialLoader createFullscreenView(AdRequestParams params, Activity activity);
    AdPresenter createDefaultProvider(AdRequestParams params, Activity activity);
    BannerAdController createBannerView(AdRequestParams params, Activity activity);
    BannerAd createBannerProvider(AdRequestParams params, Activity activity);
    SplashAd createPopupProvider(AdRequestParams params, Activity activity);
    RewardAdController createVideoProvider(Activity activity, String adSlotId, String description);
    AdLoader createRewardProvider(AdRequestParams params, Activity activity);
    BannerAdController createSmallBannerProvider(AdRequestParams params, Activity activity);
    BannerAd createBannerByKey(AdRequestParams params, String credentialKey, Activity activity);
    AdCache getAdManager(Activity activity);
}
