// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
// A load answers on the main thread: an error when the SDK has no app key or the slot id is empty, else one
// placeholder ad (no bid price: 0). show() lays a full-screen placeholder over the activity it was loaded for;
// after PLAY_MS the video ends and the reward is granted through onRewarded; a click on it closes it (before
// the end: no reward).
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RewardedVideoAd {
    static final long PLAY_MS = 1000;

    private final Context context;
    private final AdListener listener;
    private boolean closed;

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }

    private RewardedVideoAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static void getAd(Context context, String slotId, AdListener listener) {
        NativeAd.MAIN.post(() -> {
            if (!NoahSdk.ready() || slotId == null || slotId.isEmpty()) {
                listener.onAdError(new AdError(-1, "no app key or slot id"));
            } else {
                listener.onAdLoaded(new RewardedVideoAd(context, listener));
            }
        });
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        ViewGroup root = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (root == null || closed) {
            listener.onAdError(new AdError(-2, "no activity to show in"));
            return;
        }
        TextView view = new TextView(context);
        view.setText("Ad video");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
            if (closed) return;
            closed = true;
            root.removeView(v);
            listener.onAdClosed(this);
        });
        listener.onAdShown(this);
        listener.onVideoStart(this);
        NativeAd.MAIN.postDelayed(() -> {
            if (closed) return;
            listener.onVideoEnd(this);
            listener.onRewarded(this);
        }, PLAY_MS);
    }

    public void destroy() {
        closed = true;
    }
}
