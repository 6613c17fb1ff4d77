/*
 * Exposes three methods to JavaScript in a WebView through @JavascriptInterface once the object is
 * added with addJavascriptInterface. Each method forwards to the AdJsCallback when one is present
 * and then logs the call.
 */
package ad.callback3;

import android.content.Context;
import android.webkit.JavascriptInterface;

import logging.LogUtil;

public class JsBridge {
    private AdJsCallback listener;

    public JsBridge(Context context, AdJsCallback listener) {
        this.listener = listener;
    }

    /**
     * WebView invokes these methods on a background thread rather than the main thread, so
     * listener code that touches views must post to the UI thread.
     */
    @JavascriptInterface
    public void onClose() {
        if (listener != null) {
            listener.onClose();
        }
        LogUtil.log("JSInterface", " ----> onClose ");
    }

    @JavascriptInterface
    public void commonClick(int clickArea) {
        if (listener != null) {
            listener.onCommonClick(clickArea);
        }
        LogUtil.log("JSInterface", " ----> commonClick " + clickArea);
    }

    @JavascriptInterface
    public void onLoadFinish() {
        if (listener != null) {
            listener.onLoadFinish();
        }
        LogUtil.log("JSInterface", " ----> onLoadFinish ");
    }
}
