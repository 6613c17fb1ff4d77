// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
// A native ad: renders a placeholder into the ATNativeAdView and reports the impression; a click on it is reported.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        View ad = selfRenderView != null ? selfRenderView : ATStandIn.placeholder(context, "Ad");
        adView.addView(ad);
        ad.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(adView, info);
        });
        ad.setOnLongClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, info);
            return true;
        });
    }

    public void prepare(ATNativeAdView adView, View prepareInfo) {
        ATStandIn.post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, info);
        });
    }
}
