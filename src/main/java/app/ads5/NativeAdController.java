/*
 * Native-ad contract. registerViewForInteraction ties the ad to a container and to lists of
 * parent, clickable and creative views, using the imported TTNativeAd listener and mediation view
 * binder. setAdListener installs callbacks marked for the main thread, and release frees the ad.
 * onAdShow is generic, so the type of ad details depends on the implementation.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdController {
    void registerViewForInteraction(Activity activity, ViewGroup containerView, List<View> parentViews, List<View> clicks, List<View> creatives, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder viewBinder);
    void setAdListener(NativeAdListener nativeAdListener);
    void release();
    interface NativeAdListener {
        @MainThread
        void onError(int code, String message);
        @MainThread
        void onAdClicked();
        @MainThread
        <T> void onAdShow(T adInfo);
    }
}
