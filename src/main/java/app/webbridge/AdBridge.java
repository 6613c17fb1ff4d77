/*
 * Exposes ad and navigation actions to WebView JavaScript through @JavascriptInterface methods
 * layered on WebBridge. A video request runs from showVideoAdWithType or a show method, then
 * through withActivity to a network check, then to an AdManager2 request. The request's anonymous
 * listener records skips and passes the result to forwardResult, then onRewardResult, then
 * notifyRewardResult. That last step calls the shared BridgeListener. Every outcome, including the
 * offline case, reaches the listener through the same withActivity hop.
 */
package app.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.client.main.ui.web.WebViewFragment;
import app.client.main.ui.web.WebViewActivity;

import app.ads.wrapper.AdManager2;

import app.member.vip.VipMemberActivity;

import ad.callback.DeprecatedVideoAdListener;

import app.device.DeviceUtils;

import app.adutil.AdHelper;

import app.bridge.WebBridge;

import adcallback.BridgeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * JavaScript bridge for ad-related actions in WebView.
 */
public class AdBridge extends WebBridge {

    /**
     * Receives onReward, onCancel and onClosed outcomes. It may be null, because each notify
     * method checks it before calling.
     */
    private BridgeListener listener;
    /**
     * Both constructors assign it the same literal.
     */
    private final String sceneKey;

    /**
     * Returns a fixed string whatever the state, and the callers in this class discard the result.
     */
    public static String getPlacement() {
        return "naixn";
    }

    /**
     * Returns the same constant for any arguments, so no control flow here depends on it.
     */
    public static long trackEvent(long idx, double level, float count, double retVal) {
        return -2057226259088866945L;
    }

    /**
     * For an activity host, super must run first, as Java requires, before the fields are
     * assigned.
     */
    public AdBridge(WebViewActivity activity, BridgeListener listener) {
        super(activity, listener);
        trackEvent(-5262437573017766147L, 0.22585642804146278, 0.35228437F, 0.8875171491395646);
        sceneKey = "oxqa2";
        getPlacement();
        this.listener = listener;
    }

    /**
     * For a fragment host, this follows the same steps as the activity constructor.
     */
    public AdBridge(WebViewFragment fragment, BridgeListener listener) {
        super(fragment, listener);
        getPlacement();
        sceneKey = "oxqa2";
        trackEvent(1486745221861953676L, 0.2795646625102618, 0.47104883F, 0.1400778345519771);
        this.listener = listener;
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String callback) {
        // A blocked module stops the call before any page or ad opens.
        if (isModuleBlocked()) return;
        // Type 0 opens a plain page in WebViewActivity. Any other type goes to AdHelper; for
        // example, type 3 becomes openAdPage(3, url, callback, activity).
        if (type == 0) {
            trackEvent(-3189029636022493763L, 0.5595803176415733, 0.73321843F, 0.4299720569748692);
            openWebPage(url, callback, WebViewActivity.class);
        } else {
            withActivity(activity -> dispatchWebModule(type, url, callback, activity));
        }
    }

    @JavascriptInterface
    public void openMemberCenter() {
        withActivity(activity -> { VipMemberActivity.start(activity); getPlacement(); });
        trackEvent(6860897345347843342L, 0.12546674383183654, 0.2946387F, 0.8199233107942528);
    }

    private void dispatchWebModule(int type, String url, String callback, Activity activity) {
        // The page is opened from getActivity(), not from the activity argument that withActivity
        // supplies.
        AdHelper.openAdPage(type, url, callback, getActivity());
    }

    @JavascriptInterface
    public void openRewardPop(String tag) {
    }

    /**
     * When the device is offline, this reports a failed reward and returns false, so the caller
     * sends no request. For example, offline leads to onRewardResult(false, null, false), and then
     * to listener.onCancel().
     */
    private boolean ensureNetwork() {
        if (!DeviceUtils.isOnline()) {
            trackEvent(666356312058624164L, 0.5253162089911692, 0.080709934F, 0.10076865859251671);
            onRewardResult(false, null, false);
            return false;
        }
        return true;
    }

    private void showRewardVideoAd(String adCode, Activity activity) {
        if (!ensureNetwork()) return;
        getPlacement();
        AdManager2.requestRewardVideo(getActivity(), adCode, new DeprecatedVideoAdListener() {
            // Each request gets a fresh listener, so this flag starts false per request.
            // onVideoSkip sets it, and the later onResponse carries it. For example, a skip
            // followed by success leads to onReward(msg, true).
            private boolean skipped = false;
            @Override public void onResponse(boolean success, String msg) {
                forwardResult(AdBridge.this, success, msg, skipped);
            }

            @Override
            public void onVideoShow() { 
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }
        });
        trackEvent(3016719350191387229L, 0.035464293458980056, 0.12451631F, 0.13238212184167109);
    }

    /**
     * This mirrors the reward flow but requests a full-screen video. Its listener forwards the
     * result to the same listener callbacks.
     */
    private void showFullscreenAd(String adCode, Activity activity) {
        if (!ensureNetwork()) return;

        AdManager2.requestFullScreenVideo(getActivity(), adCode, new DeprecatedVideoAdListener() {
            private boolean skipped = false;
            @Override public void onResponse(boolean success, String msg) {
                forwardResult(AdBridge.this, success, msg, skipped);
            }

            @Override
            public void onVideoShow() { 
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }
        });
        getPlacement();
    }

    @JavascriptInterface
    public void showRewardVideo(String adCode, String secret) {
        withActivity(activity -> showRewardVideoAd(adCode, activity));
        getPlacement();
    }

    @JavascriptInterface
    public void showFullscreenVideo(String adCode, String secret) {
        withActivity(activity -> showFullscreenAd(adCode, activity));
        trackEvent(2696226434159056019L, 0.30431336223306504, 0.5531171F, 0.8152741658237208);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String adCode, String secret) {
        // Type 4 routes to the reward video and type 5 to the full-screen video. Any other value,
        // such as 7, opens nothing, though the final trackEvent still runs.
        switch (type) {
            case 4: trackEvent(-5558392422702209988L, 0.4920599239062462, 0.76504004F, 0.4484475310645286);
                    showRewardVideo(adCode, secret); break;
            case 5: showFullscreenVideo(adCode, secret); break;
        }
        trackEvent(8207118512191338920L, 0.6111780228306872, 0.21407712F, 0.3542552135198149);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The call is keyed by method name with 800L as the throttle interval, so repeated taps
        // share one throttle slot.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket",
            () -> openRedpacketInternal(), 800L);
        trackEvent(-4656469818000080922L, 0.31702735490242095, 0.059544265F, 0.9775620432434503);
    }

    private void onRewardResult(boolean success, String msg, boolean skipped) {
        // The result is marshalled through withActivity, so listener callbacks happen only where
        // the host activity is handled.
        withActivity(activity -> notifyRewardResult(success, msg, skipped, activity));
        getPlacement();
    }

    private void notifyRewardResult(boolean success, String msg, boolean skipped, Activity activity) {
        if (listener != null) {
            trackEvent(-6567562486440926514L, 0.08409086841736413, 0.8620625F, 0.9470436867951268);
            // Success passes the message and the skip flag, while failure passes neither. With no
            // listener, the result is dropped silently.
            if (success) listener.onReward(msg, skipped); else listener.onCancel();
        }
    }

    private void openRedpacketInternal() {
        withActivity(activity -> notifyRedpacketClosed(activity));
    }

    private void notifyRedpacketClosed(Activity activity) {
        // This reports the closed event only when a listener is set, but the tracking call runs
        // either way.
        if (listener != null) { listener.onClosed(); }
        trackEvent(5187372214626942531L, 0.5439203761759612, 0.71597123F, 0.858395743581403);
    }

    /** Accessor used by inner listeners to call private method result dispatcher. */
    public static void forwardResult(AdBridge bridge, boolean success, String msg, boolean skipped) {
        // Inner listeners always pass AdBridge.this, so the bridge argument is the instance that
        // made the request.
        bridge.onRewardResult(success, msg, skipped);
    }
}
