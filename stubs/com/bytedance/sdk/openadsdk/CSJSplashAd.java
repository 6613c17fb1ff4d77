// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// The splash is a placeholder view: shown when it is attached, clicked through its click, closed after a 3 s countdown (close type 2).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    static final long COUNTDOWN_MS = 3000;
    private final Context context;
    private final MediationSplashManager manager;
    private SplashAdListener listener;
    private View view;
    private boolean closed;

    CSJSplashAd(Context context, MediationAdEcpmInfo info) {
        this.context = context;
        this.manager = new MediationSplashManager(info);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        if (view == null) {
            view = StandIn.placeholder(context, "Ad");
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    manager.markShown();
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    StandIn.postDelayed(() -> close(2), COUNTDOWN_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
