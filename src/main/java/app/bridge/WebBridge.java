/*
 * Holds up to three routes to a host activity: a fragment, a weakly held activity or a
 * HostContainer, depending on the constructor. getActivity tries them in that order. Page calls
 * marked JavascriptInterface go through withActivity, which posts the work to the UI thread and
 * drops it if the activity is finishing or destroyed by then. showVideoAdWithType picks the video
 * kind by type and reports the outcome to the host and the listener.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ad.callback2.AdCallbacks;
import adcallback.BridgeListener;
import app.config2.ConfigBuilder;
import app.device.NavigationHelper;
import host.HostContainer;
import sdk.api.ServiceRegistry;

/**
 * The page-facing bridge of the web hosts: runs page requests on the host's activity, opens web pages and shows the
 * reward and full-screen videos a page asks for, answering the host (and its BridgeListener) when a reward is earned.
 * AdBridge extends it for the web tabs.
 */
public class WebBridge {

    /** Work a bridge call does on the host activity's UI thread. */
    public interface ActivityCallback {
        void onActivity(Activity activity);
    }

    /**
     * Held weakly, so the bridge does not keep a closed activity alive.
     */
    private WeakReference<Activity> activityRef;
    private Fragment fragment;
    private HostContainer host;
    private BridgeListener listener;

    public WebBridge(HostContainer host) {
        this.host = host;
    }

    public WebBridge(Activity activity, BridgeListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public WebBridge(Fragment fragment, BridgeListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public WebBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragment = fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Activity getActivity() {
        // The fragment wins. A fragment with no activity falls through to the activity reference,
        // then to the host.
        if (fragment != null && fragment.getActivity() != null) return fragment.getActivity();
        if (activityRef != null && activityRef.get() != null) return activityRef.get();
        return host != null ? host.getActivity() : null;
    }

    /** No page request runs once its activity is gone. */
    public boolean isModuleBlocked() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing();
    }

    public void withActivity(ActivityCallback callback) {
        Activity activity = getActivity();
        if (activity == null || callback == null) return;
        // Checked again inside the post, because the activity can finish between posting and
        // running.
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) callback.onActivity(activity);
        });
    }

    public void openWebPage(String url, String webViewConfig, Class activityClass) {
        withActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            intent.putExtra("ext_webView_from_url", url);
            // The page config is added only when it is non-empty. fromweb marks that the start
            // came from a web page.
            if (!TextUtils.isEmpty(webViewConfig)) intent.putExtra("ext_webView_pageconfig", webViewConfig);
            intent.putExtra("fromweb", true);
            activity.startActivity(intent);
        });
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String callback) {
        // Returns at once when no activity is reachable or it is finishing.
        if (isModuleBlocked()) return;
        withActivity(activity -> NavigationHelper.openPageByType(type, url, "", activity));
    }

    /** 4: reward video, 5: full-screen video. */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String secret) {
        withActivity(activity -> {
            AdCallbacks.RewardVideoCallback callback = new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    // On success the host is told the reward is done and the listener gets the
                    // message. On failure only the listener's onCancel runs. Types other than 4
                    // and 5 build the callback but show nothing.
                    if (success && host != null) host.notifyRewardDone();
                    if (listener != null) {
                        if (success) listener.onReward(message, false); else listener.onCancel();
                    }
                }
            };
            if (type == 5) {
                ServiceRegistry.getPayService().showFullScreenVideoAd(new ConfigBuilder(activity, adCode), callback);
            } else if (type == 4) {
                ServiceRegistry.getPayService().showRewardVideoAd(new ConfigBuilder(activity, adCode), callback);
            }
        });
    }
}
