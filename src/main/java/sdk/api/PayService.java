/*
 * Contract of the named service that loads and shows ads of several formats. Each format is driven
 * by a ConfigBuilder and reports through a callback type that matches it. The many default methods
 * are aliases that route each caller-facing name to one abstract loader, so implementations write
 * only the abstract methods. Overloads share names across callback types, so the callback's static
 * type decides the route. For example, show with an AdInteractionCallback loads an interstitial,
 * while show with a RewardVideoCallback shows a reward video.
 */
package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback2.AdCallbacks;
import ad.callback2.StringCallback;

import app.config2.ConfigBuilder;
import app.config2.DialogBuilder;

public interface PayService extends NamedService {
    @Override
    String getName();

    void onViewReady(View slot);

    void initSdk(Context callback, String adSpotId, AdCallbacks.AdLoadCallback code);

    /**
     * Among the defaults, only showVideoAd reaches this method.
     */
    void showFullScreenVideoAd(ConfigBuilder adSlot, AdCallbacks.RewardVideoCallback callback);

    /**
     * Every default that takes an AdInteractionCallback ends here, including submit, launch,
     * register and report.
     */
    void loadInterstitialAd(ConfigBuilder callback, AdCallbacks.AdInteractionCallback adId);

    void loadExpressFeedAd(ConfigBuilder adSlot, AdCallbacks.AdCloseCallback rewardVideoAdListener);

    void showSplashScreen(ConfigBuilder openAdListener);

    /**
     * Target of show, showRewardAd and requestRewardVideo when they are called with a reward
     * callback.
     */
    void showRewardVideoAd(ConfigBuilder rewardItem, AdCallbacks.RewardVideoCallback auth);

    void showSplashAd(ConfigBuilder token, AdCallbacks.AdInteractionCallback adListener);

    void loadNativeFeedAd(ConfigBuilder adSpot, AdCallbacks.AdDislikeCallback adError);

    void loadBannerAd(ConfigBuilder rewardCallback, AdCallbacks.AdShowCallback callback);

    void showRewardVideo(ConfigBuilder userId, AdCallbacks.RewardVideoCallback adConfig);

    void showRewardDialog(ConfigBuilder callback, AdCallbacks.RewardVideoCallback listener);

    void loadCpuAd(ConfigBuilder config, AdCallbacks.AdShowCallback openAdListener);

    /**
     * The only method that takes an Activity and a DialogBuilder; its result arrives as a string
     * through StringCallback.
     */
    void fetchAdInfo(Activity errorMsg, String target, DialogBuilder config, StringCallback code);

    /**
     * Target of the reward aliases requestReward, showReward, submitReward, showWithRewardCallback
     * and submitRequest.
     */
    void dispatchRewardAd(ConfigBuilder bundleId, AdCallbacks.RewardVideoCallback openWebListener);

    /** The names the callers use. The "*_interaction" places show an interstitial. */
    default void show(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void showAd(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    /** A native feed ad (NativeFeedAdView). */
    default void showAd(ConfigBuilder config, AdCallbacks.AdDislikeCallback callback) {
        // Chosen over the interstitial showAd when the callback is an AdDislikeCallback.
        loadNativeFeedAd(config, callback);
    }

    default void showDialog(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void showInteractionAd(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void requestAd(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    /**
     * loadAd also has a Context overload that initialises the SDK; this one loads an interstitial.
     */
    default void loadAd(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void register(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void report(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void showGuide(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void launch(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void showWithCallback(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    /** The reward unit (title) with the full-screen unit (subtitle) as its fallback. */
    default void show(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        showRewardVideoAd(config, callback);
    }

    default void showRewardAd(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        showRewardVideoAd(config, callback);
    }

    default void requestRewardVideo(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        showRewardVideoAd(config, callback);
    }

    /**
     * Unlike the similarly named reward aliases, this goes to showFullScreenVideoAd.
     */
    default void showVideoAd(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        showFullScreenVideoAd(config, callback);
    }

    /** The config's flags choose the reward, full-screen or interstitial video. */
    default void requestReward(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        dispatchRewardAd(config, callback);
    }

    default void showReward(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        dispatchRewardAd(config, callback);
    }

    default void submitReward(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        dispatchRewardAd(config, callback);
    }

    default void showWithRewardCallback(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        dispatchRewardAd(config, callback);
    }

    /**
     * Takes an AdInteractionCallback, so it loads an interstitial, whereas submitRequest below
     * takes a reward callback and goes through dispatchRewardAd.
     */
    default void submit(ConfigBuilder config, AdCallbacks.AdInteractionCallback callback) {
        loadInterstitialAd(config, callback);
    }

    default void submitRequest(ConfigBuilder config, AdCallbacks.RewardVideoCallback callback) {
        dispatchRewardAd(config, callback);
    }

    /**
     * Routes to loadBannerAd, the abstract method that takes an AdShowCallback.
     */
    default void showFeedAd(ConfigBuilder config, AdCallbacks.AdShowCallback callback) {
        loadBannerAd(config, callback);
    }

    /**
     * preloadAd and the Context form of loadAd both just call initSdk with the same arguments.
     */
    default void preloadAd(Context context, String adSpotId, AdCallbacks.AdLoadCallback callback) {
        initSdk(context, adSpotId, callback);
    }

    /**
     * Resolved when the first argument is a Context rather than a ConfigBuilder.
     */
    default void loadAd(Context context, String adSpotId, AdCallbacks.AdLoadCallback callback) {
        initSdk(context, adSpotId, callback);
    }
}
