// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
// A reward video: loads (fails on an empty placement id), plays as a placeholder for ATStandIn.PLAY_MS; the reward
// (onReward) comes only when it plays to its end, before onRewardedVideoAdClosed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        ATStandIn.post(() -> {
            if (listener == null) return;
            if (ATStandIn.invalid(placementId)) {
                listener.onRewardedVideoAdFailed(ATStandIn.noFill());
            } else {
                ready = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final ATRewardVideoExListener l = listener;
        final View view = ATStandIn.placeholder(activity, "Ad video");
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) {
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (l != null) l.onRewardedVideoAdPlayStart(info);
        ATStandIn.postDelayed(() -> {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (l == null) return;
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        }, ATStandIn.PLAY_MS);
    }
}
