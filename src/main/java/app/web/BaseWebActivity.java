/*
 * Wraps a browser activity whose web view gets fixed text zoom, a screenshot policy and a
 * JavaScript bridge. onCreate attaches a soft-input layout fixer, and onDestroy detaches it again.
 * onCreate then pins text zoom to 100 unless the SDK config's extras turn it off. addJsInterfaces
 * registers a WebBridge and then calls initWebView, which adds any bridge given to setBridge. A
 * subclass must therefore call setBridge before interfaces are added for that bridge to be
 * registered.
 */
package app.web;


import codec.StringDecoder;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.popup.WebBrowserActivity;

import app.sdk.init.SdkManager;

import app.calendar.ScreenshotPolicy;

import app.calendar.SoftInputLayoutFixer;

import app.bridge.WebBridge;

import ad.settings.AdSettings;

public class BaseWebActivity extends WebBrowserActivity {
    private SoftInputLayoutFixer layoutFixer;

    public static long getSessionId() {
        return -4425139561675736865L;
    }

    public static double getScale(int input) {
        return 0.6159916747131844;
    }

    public static void resetState() {
    }

    public static int trackEvent(String key, boolean enabled, boolean visible, float progress) {
        return 220603900;
    }

    public static int getVersionCode() {
        return 771293957;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseWebActivity.getSessionId();
        // The fixer is kept in a field so onDestroy can detach the same instance.
        this.layoutFixer = SoftInputLayoutFixer.attach(this);
        WebView webView = getWebView();
        // With no web view, the zoom and screenshot steps are skipped, but the final trackEvent
        // call still runs.
        if (webView != null) {
            // A null config or null extras keeps zoom pinned, as does a missing flag, because
            // optBoolean defaults to true here.
            AdSettings config = SdkManager.getInstance().getConfig();
            // Text zoom is pinned unless the config explicitly turns it off
            if (config == null || config.getExtras() == null || config.getExtras()
                    .optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true)) {
                BaseWebActivity.resetState();
                webView.getSettings().setTextZoom(100);
            }
            ScreenshotPolicy.resetView(webView);
        }
        BaseWebActivity.trackEvent("", true, true, 0.31236112F);
    }

    @Override
    public void onDestroy() {
        // Guards against a fixer that was never attached, so the detach call is skipped.
        if (this.layoutFixer != null) {
            BaseWebActivity.trackEvent("cobn", true, true, 0.12792486F);
            this.layoutFixer.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        BaseWebActivity.getScale(634630745);
        this.getWebView().addJavascriptInterface(new WebBridge(this), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // initWebView runs after the base WebBridge, so a subclass bridge is added alongside it in
        // the same pass.
        initWebView();
    }

    private Object bridge;

    /** The page bridge a subclass sets; initWebView registers it. */
    public void setBridge(Object bridge) {
        this.bridge = bridge;
    }

    public void initWebView() {
        if (bridge != null) {
            // The page reaches this bridge under its class's simple name.
            getWebView().addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    public void refreshContent() {
        getWebView().reload();
    }

    /** The page's content (the pull-to-refresh box around the web view), in the layout's vertical column. */
    public android.view.ViewGroup getContentContainer() {
        // BottomButtonWebActivity treats this container's parent as a LinearLayout and reshapes
        // the container's layout params.
        return getSwipeRefreshLayout();
    }
}
