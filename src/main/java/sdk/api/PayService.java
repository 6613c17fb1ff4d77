package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback2.AdCallbacks;
import ad.callback2.StringCallback;

import app.config2.ConfigBuilder;
import app.config2.DialogBuilder;

/**
 * Looked up in ServiceRegistry by PayService.class; getPayService returns null when nothing is
 * registered.
 */
public interface PayService extends NamedService {
    @Override
    String getName();

    void bindView(View slot);

    /**
     * Identified by a Context and an ad spot id string, where most other methods take a
     * ConfigBuilder.
     */
    void loadBanner(Context callback, String adSpotId, AdCallbacks.AdLoadCallback code);

    void loadFullScreen(ConfigBuilder adSlot, AdCallbacks.RewardVideoCallback callback);

    void showInteraction(ConfigBuilder callback, AdCallbacks.AdInteractionCallback adId);

    void setCloseCallback(ConfigBuilder adSlot, AdCallbacks.AdCloseCallback rewardVideoAdListener);

    void dismiss(ConfigBuilder openAdListener);

    void loadRewardVideo(ConfigBuilder rewardItem, AdCallbacks.RewardVideoCallback auth);

    void bindInteraction(ConfigBuilder token, AdCallbacks.AdInteractionCallback adListener);

    void setDislikeCallback(ConfigBuilder adSpot, AdCallbacks.AdDislikeCallback adError);

    void showAd(ConfigBuilder rewardCallback, AdCallbacks.AdShowCallback callback);

    void showRewardVideo(ConfigBuilder userId, AdCallbacks.RewardVideoCallback adConfig);

    void preloadRewardVideo(ConfigBuilder callback, AdCallbacks.RewardVideoCallback listener);

    void showSplash(ConfigBuilder config, AdCallbacks.AdShowCallback openAdListener);

    /**
     * Takes an Activity and a DialogBuilder and reports through a StringCallback, not an ad
     * callback.
     */
    void showDialog(Activity errorMsg, String target, DialogBuilder config, StringCallback code);

    void playVideo(ConfigBuilder bundleId, AdCallbacks.RewardVideoCallback openWebListener);
}
