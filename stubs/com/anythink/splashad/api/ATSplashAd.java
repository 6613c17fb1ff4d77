// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
// A splash ad: loads (fails on an empty placement id), shows a placeholder in the given container, and is
// dismissed after ATStandIn.PLAY_MS or on a click.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private boolean ready;
    private boolean dismissed;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        ATStandIn.post(() -> {
            if (listener == null) return;
            if (ATStandIn.invalid(placementId)) {
                listener.onNoAdError(ATStandIn.noFill());
            } else {
                ready = true;
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final View view = ATStandIn.placeholder(activity, "Ad");
        container.removeAllViews();
        container.addView(view);
        Runnable dismiss = () -> {
            if (dismissed) return;
            dismissed = true;
            container.removeView(view);
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        };
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick(info);
            dismiss.run();
        });
        if (listener != null) listener.onAdShow(info);
        ATStandIn.postDelayed(dismiss, ATStandIn.PLAY_MS);
    }
}
