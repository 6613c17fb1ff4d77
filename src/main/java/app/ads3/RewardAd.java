/*
 * Loads a reward video through the SDK's RewardAdInstance and forwards its events to an
 * InterstitialCallback. preloadAd and showInterstitial both build a request config from the
 * record's ad id and decoded back-URL values, create the instance with a listener and call load.
 * When the SDK reports the ad ready, showAd closes the report session and shows the ad on the
 * session's activity. The constructor turns on the report session and creates the event builder
 * with type code 4.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import ad.cache.AdReportBuilder;

import app.ads5.InterstitialLoader;

import reward.AdEventListener;
import reward.RewardAdInstance;

import adsdk.AdError;
import adsdk.AdRequestConfig;

// Reward video ad
public class RewardAd extends AdSession implements InterstitialLoader {

    private RewardAdInstance rewardAd;

    public RewardAd(AdRequestParams request, AdRecord placement, Activity activity) {
        super(request, placement, activity, true);
        this.eventBuilder = AdReportBuilder.create(request, 4, this.getSource());
    }

    public static void closeAdOf(RewardAd rewardAdInstance) {
        rewardAdInstance.closeAd();
    }

    private void closeAd() {
        if (this.reportSession != null) {
            this.reportSession.close();
        }
    }

    public static RewardAdInstance getRewardAd(RewardAd rewardAdInstance) {
        return rewardAdInstance.rewardAd;
    }

    // 加载广告
    @Override
    public void preloadAd(@NonNull final InterstitialLoader.InterstitialCallback interstitialListener) {
        // showInterstitial does not read the isVideo flag, and the ad is shown as soon as it is
        // ready, so preloading displays the ad too.
        this.showInterstitial(interstitialListener, false);
    }

    @Override
    public void requestAd(final InterstitialLoader.InterstitialCallback callback) {
    }

    // 放置广告
    @Override
    public void showInterstitial(@NonNull final InterstitialLoader.InterstitialCallback interstitialListener, boolean isVideo) {
        // 设置报告会话的超时时间
        this.scheduleTimeout();

        String adId = this.getSource().getAdId();
        AdRequestConfig.Builder configBuilder = new AdRequestConfig.Builder(adId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String imagePath = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 设置返回 URL 信息
        configBuilder.setBackUrl(new BackUrlInfo(backUrl, imagePath));
        AdRequestConfig adRequestConfig = configBuilder.build();

        // 初始化 VIVO 激励广告
        this.rewardAd = new RewardAdInstance(this.getActivity(), adRequestConfig, new AdEventListener() {
            @Override
            public void onRewardVerify() {
                // 发放奖励
                interstitialListener.onRewardVerify();
            }

            @Override
            public void onAdClick() {
                // 广告被点击
                interstitialListener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                // 广告展示
                interstitialListener.onAdShow("" + RewardAd.getRewardAd(RewardAd.this).getPrice());
            }

            @Override
            public void onAdReady() {
                // Display starts straight from the ready callback, with no separate call from the
                // caller.
                RewardAd.this.showAd();
            }

            @Override
            public void onAdClose() {
                // 广告关闭
                interstitialListener.onMessage(RewardAd.this.getSource().getAdId());
            }

            @Override
            public void onError(AdError adError) {
                // VIVO 广告错误
                RewardAd.closeAdOf(RewardAd.this);
                interstitialListener.onError(adError.getCode(), adError.getMessage());
            }
        });

        // 加载广告
        this.rewardAd.load();
    }

    public void showAd() {
        if (this.rewardAd != null) {
            // The report session paused by scheduleTimeout is ended just before display; nothing
            // is shown if no instance was created.
            this.closeAd();
            this.rewardAd.show(this.getActivity());
        }
    }
}
