// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// Shared helpers of the stand-in: main-thread posting and the plain placeholder view that stands for an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

final class StandIn {
    static final String SDK_NAME = "pangle";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void postDelayed(Runnable r, long delay) {
        MAIN.postDelayed(r, delay);
    }

    /** A plain grey placeholder that says "Ad"; it stands where the network's creative would be. */
    static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(120);
        return view;
    }

    /** A load fails as the real SDK does when the slot has no code id. */
    static boolean invalid(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }
}
