// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// Plays a video ad as a full-screen placeholder over the activity: shown at once, "played" for PLAY_MS, closed by a click on it.
// A click before the end skips the video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

abstract class VideoPlayer {
    static final long PLAY_MS = 1000;
    private boolean completed;
    private boolean closed;

    abstract void onShow();

    abstract void onComplete();

    abstract void onSkip();

    abstract void onClose();

    void play(Activity activity) {
        View view = StandIn.placeholder(activity, "Ad video");
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root != null) {
            root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setOnClickListener(v -> {
            if (closed) return;
            closed = true;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            if (!completed) onSkip();
            onClose();
        });
        onShow();
        StandIn.postDelayed(() -> {
            if (closed) return;
            completed = true;
            onComplete();
        }, PLAY_MS);
    }
}
