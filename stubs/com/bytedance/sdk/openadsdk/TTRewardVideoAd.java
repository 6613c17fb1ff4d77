// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// The reward is granted through onRewardVerify/onRewardArrived only when the video plays to its end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final MediationRewardManager manager;
    private final MediationAdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(MediationAdEcpmInfo info, MediationAdSlot slot) {
        this.manager = new MediationRewardManager(info);
        this.slot = slot;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Empty in this stub, so the listener is dropped and a play-again round never reports, where
     * the SDK keeps it.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        manager.markShown();
        new VideoPlayer() {
            @Override
            void onShow() {
                if (l != null) l.onAdShow();
            }

            @Override
            void onComplete() {
                if (l == null) return;
                l.onVideoComplete();
                int amount = slot == null ? 0 : slot.getRewardAmount();
                String name = slot == null ? null : slot.getRewardName();
                // The verify flag, error code and reward type are fixed here (true, 0, 0), and
                // amount and name just echo the slot.
                l.onRewardVerify(true, amount, name, 0, "");
                l.onRewardArrived(true, 0, new Bundle());
            }

            @Override
            void onSkip() {
                if (l != null) l.onSkippedVideo();
            }

            @Override
            void onClose() {
                if (l != null) l.onAdClose();
            }
        }.play(activity);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        default void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {
        }

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        void onSkippedVideo();
    }
}
