/*
 * Rewarded-ad contract: loadAd and showAd report through RewardAdListener, whose onAdShow carries
 * the eCPM as a string and whose onAdClose carries an AdCacheInfo.
 */
package app.ads5;

import ad.cache.AdCacheInfo;

public interface RewardAdController {
    void loadAd(RewardAdListener rewardAdListener);
    void showAd(RewardAdListener rewardAdListener, boolean skipFlag);
    interface RewardAdListener {
        void onClick();
        void onAdShow(String ecpm);
        void onError(int code, String message);
        void onSkippedVideo();
        void onAdClose(AdCacheInfo adCacheInfo);
    }
}
