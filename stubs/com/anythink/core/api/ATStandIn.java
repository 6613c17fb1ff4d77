// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
// Shared part of the stand-in: main-thread posting, the placeholder view that stands for an ad, the shown ad's info.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class ATStandIn {
    /** How long a stand-in video "plays" before it ends. */
    public static final long PLAY_MS = 1000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ATStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delay) {
        MAIN.postDelayed(r, delay);
    }

    /** A load fails, as the real SDK does, when the placement id is empty. */
    public static boolean invalid(String placementId) {
        return placementId == null || placementId.isEmpty();
    }

    public static AdError noFill() {
        return new AdError("4001", "placement id is empty");
    }

    public static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(120);
        return view;
    }
}
