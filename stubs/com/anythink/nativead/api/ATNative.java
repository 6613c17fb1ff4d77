// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
// Loads one native ad for a placement (fails on an empty placement id).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATStandIn;

import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        ATStandIn.post(() -> {
            if (ATStandIn.invalid(placementId)) {
                if (listener != null) listener.onNativeAdLoadFail(ATStandIn.noFill());
                return;
            }
            nativeAd = new NativeAd(context, placementId);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
