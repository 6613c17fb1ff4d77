// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
// A load answers on the main thread: an error when the SDK has no app key or the slot id is empty, else one
// placeholder ad (no bid price: 0). Its view says "Ad"; it reports its show once it is on screen and a click
// on it (or on the views registered for interaction).
package com.elravo.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.List;

public class NativeAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private boolean shown;
    private boolean destroyed;

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int type, Object arg);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    public interface DownloadApkInfoListener {
        void onResult(DownloadApkInfo info);
    }

    /** The creative's texts and images; the placeholder has only its description and source. */
    public static class NativeAssets {
        public String getDescription() {
            return "Ad";
        }

        public String getSource() {
            return "Noah";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return null;
        }

        public int getCreateType() {
            return 0;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        MAIN.post(() -> {
            if (!NoahSdk.ready() || slotId == null || slotId.isEmpty()) {
                listener.onAdError(new AdError(-1, "no app key or slot id"));
            } else {
                listener.onAdLoaded(new NativeAd());
            }
        });
    }

    public double getPrice() {
        return 0;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    /** Not an app download ad: the answer is null. */
    public void fetchDownloadApkInfo(DownloadApkInfoListener listener) {
        listener.onResult(null);
    }

    public View getView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(120);
        track(view, view);
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        track(adView, clickViews);
    }

    private void track(View shownView, View... clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(c -> {
                if (!destroyed && interactionListener != null) interactionListener.onAdClicked();
            });
        }
        shownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && !destroyed && interactionListener != null) {
                    shown = true;
                    interactionListener.onAdShown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
    }
}
