/*
 * Loads and shows a rewarded video from the NoahSdk for the mediation framework. load keeps a
 * SlotHelper and passes loading to ThreadUtil.execute. The SDK listener stores the RewardedVideoAd
 * and forwards its load, show, click, close, completion and reward events to the framework's call
 * methods. showAd, onDestroy and receiveBidResult then act on that stored ad through
 * ThreadUtil.runOnMainThread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.device.ThreadUtil;
import common.SlotHelper;

/**
 * 可配置激励视频平台Adapter
 */
public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {
    private SlotHelper slotHelper;
    /**
     * rewardedAd is set only in onAdLoaded. showRewardedAd and destroyAd skip their work while it
     * is null.
     */
    private RewardedVideoAd rewardedAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        slotHelper = new SlotHelper(adSlot);
        ThreadUtil.execute(() -> loadRewardedAd(config, context, adSlot));
    }

    private void loadRewardedAd(MediationCustomServiceConfig config, Context context, AdSlot slot) {
        String key = config.getADNNetworkSlotId();
        // An empty slot ID fails with code -1 before any SDK request is made.
        if (TextUtils.isEmpty(key)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        RewardedVideoAd.getAd(context, key, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd unifiedVideoAd) {
                rewardedAd = unifiedVideoAd;
                // The load succeeds with the SDK price as the bid, and negative prices are clamped
                // to zero. For example, a price of -2 bids 0 and a price of 8 bids 8.
                double price = rewardedAd.getPrice();
                if (price < 0) {
                    price = 0;
                }
                callLoadSuccess(price);
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onRewarded(RewardedVideoAd unifiedVideoAd) {//激励回调
                // The reward amount and name come from the AdSlot the load was requested with, and
                // fall back to 0 and null when that slot is null. Custom data is a new empty map,
                // and rewardVerify always returns true.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        return slot != null ? slot.getRewardAmount() : 0f;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    @Override
                    public String getRewardName() {
                        return slot != null ? slot.getRewardName() : null;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
            }

            @Override
            public void onAdShown(RewardedVideoAd unifiedVideoAd) {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClicked(RewardedVideoAd unifiedVideoAd) {
                callRewardVideoAdClick();
            }

            @Override
            public void onAdClosed(RewardedVideoAd unifiedVideoAd) {
                callRewardVideoAdClosed();
            }

            // Video start is not forwarded to the framework. Completion is reported only from
            // onVideoEnd.
            @Override
            public void onVideoStart(RewardedVideoAd unifiedVideoAd) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd unifiedVideoAd) {
                callRewardVideoComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The superclass is cleaned up first, and then destroying the SDK ad is posted through
        // runOnMainThread. A null rewardedAd is skipped.
        ThreadUtil.runOnMainThread(() -> destroyAd());
    }

    private void destroyAd() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtil.runOnMainThread(() -> showRewardedAd());
    }

    private void showRewardedAd() {
        if (rewardedAd != null) {
            // The SlotHelper is told about the show before show() is called on the SDK ad. Without
            // a loaded ad, nothing happens.
            if (slotHelper != null) {
                slotHelper.onAdShow(rewardedAd);
            }
            rewardedAd.show();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adDataBundle) {
        super.receiveBidResult(win, winnerPrice, loseReason, adDataBundle);
        ThreadUtil.runOnMainThread(() -> handleBidResult(win));
    }

    private void handleBidResult(boolean win) {
        // Only a lost bid is acted on, and it is passed to SlotHelper with whatever ad is
        // currently stored.
        if (!win) {
            if (slotHelper != null) {
                slotHelper.reportBidLoss(rewardedAd);
            }
        }
    }
}
