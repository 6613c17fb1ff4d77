// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// A native ad reports its show when the app's container is attached and its click when a registered click view is clicked.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

/**
 * Unlike the SDK's native ad, the assets here are fixed values rather than ones taken from a
 * served ad: getButtonText is always "Open" and getInteractionType always 3.
 */
public class TTNativeAd {
    final Context context;
    final MediationNativeManager manager;
    private boolean shown;

    TTNativeAd(Context context, MediationAdEcpmInfo info, boolean express) {
        this.context = context;
        this.manager = new MediationNativeManager(info, express);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public String getButtonText() {
        return "Open";
    }

    public int getInteractionType() {
        return 3;
    }

    public void destroy() {
        manager.destroy();
    }

    /**
     * This stub reads neither ignoredViews nor the binder.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> ignoredViews, AdInteractionListener listener, IMediationViewBinder binder) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (listener != null) listener.onAdClicked(view, this);
                });
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(view -> {
                    if (listener != null) listener.onAdCreativeClick(view, this);
                });
            }
        }
        Runnable show = () -> {
            if (shown) return;
            shown = true;
            manager.markShown();
            if (listener != null) listener.onAdShow(this);
        };
        if (container.isAttachedToWindow()) {
            StandIn.post(show);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    show.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
