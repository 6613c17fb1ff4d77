// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
// An interstitial: loads (fails on an empty placement id), shows as a placeholder over the activity, closes on a click.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATStandIn.post(() -> {
            if (listener == null) return;
            if (ATStandIn.invalid(placementId)) {
                listener.onInterstitialAdLoadFail(ATStandIn.noFill());
            } else {
                ready = true;
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final ATInterstitialExListener l = listener;
        View view = ATStandIn.placeholder(activity, "Ad");
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) {
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A click only removes the placeholder and reports onInterstitialAdClose; the real SDK
        // also reports clicks through onInterstitialAdClicked, which this stub never calls.
        view.setOnClickListener(v -> {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            if (l != null) l.onInterstitialAdClose(info);
        });
        if (l != null) l.onInterstitialAdShow(info);
    }
}
