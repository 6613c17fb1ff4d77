// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// Base of a custom network's native (feed) ad loader. GroMore, which loads such adapters by the class names of
// its own console, is not rebuilt: the loader keeps what it reports (the ads, or the failure) and nothing reads it.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader {
    private List<MediationCustomNativeAd> ads;
    private int failCode;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    /** Whether the slot asks for a self-rendered ad; the stand-in's slots ask for template (express) ads. */
    public boolean isNativeAd() {
        return false;
    }

    public final void callLoadSuccess(List<MediationCustomNativeAd> ads) {
        this.ads = ads;
    }

    public final void callLoadFail(int code, String message) {
        failCode = code;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }
}
