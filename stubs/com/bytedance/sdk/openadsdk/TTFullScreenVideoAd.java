// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * Unlike the SDK's ad, this stub plays no video: VideoPlayer lays a placeholder over the activity,
 * and onAdVideoBarClick is never called.
 */
public class TTFullScreenVideoAd {
    private final MediationFullScreenManager manager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(MediationAdEcpmInfo info) {
        this.manager = new MediationFullScreenManager(info);
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        manager.markShown();
        new VideoPlayer() {
            @Override
            void onShow() {
                if (l != null) l.onAdShow();
            }

            @Override
            void onComplete() {
                if (l != null) l.onVideoComplete();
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

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
