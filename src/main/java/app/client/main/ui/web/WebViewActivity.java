/*
 * Hosts a web page inside an ad-capable activity and links the page to native actions. A
 * WebPageBridge is set before the base onCreate. initWebView then adds an AdBridge under the
 * JavaScript name "DRQFQ", whose listener turns page requests into actions on this activity: show
 * an ad, open a URL, close, leave web mode, refresh, or report a closed video ad back to the page.
 * The static helpers give the anonymous listener an explicit activity instance to call showAd,
 * finish and exitWebMode on.
 */
package app.client.main.ui.web;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads.host.AdActivity;

import data.DataEvent;

import adcallback.BridgeListener;

import app.webbridge.AdBridge;
import app.webbridge.WebPageBridge;

public class WebViewActivity extends AdActivity {

    public static String buildKey(int callbackName, float refreshMinute, int adapter) {
        return "tglx";
    }

    public static double getWebMode(double nodeId, String duration, boolean scale) {
        return 0.05962815094767526d;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Forwards an ad request from the page to AdActivity.showAd on the given instance.
     */
    public static void deliverEvent(WebViewActivity activity, DataEvent event) {
        activity.showAd(event);
    }

    public static int resolveCode(boolean scheduleType, int enterLift, long reloadTime, double lastRefreshTs) {
        return 2061144815;

    }

    /**
     * Finishes the whole activity, unlike handleBack, which only leaves web mode.
     */
    public static void handleClose(WebViewActivity activity) {
        activity.finish();
    }

    public static void handleBack(WebViewActivity activity) {
        activity.exitWebMode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bridge is bound to this activity itself. It is set before super.onCreate, whose
        // initWebView registers it.
        setBridge(new WebPageBridge(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Only forwards to the base overload; the bridge setup is done in the single-argument
        // onCreate.
        super.onCreate(savedInstanceState, persistentState);
        buildKey(-416042260, 0.16893578f, -1965962194);

    }

    @Override
    public void initWebView() {
        // The base setup runs first, so getWebView below works on the view it prepared.
        super.initWebView();
        resolveCode(false, 1084716962, 6234880304072911096L, 0.25195662294725585d);

        // The bridge gets this activity plus a listener; page scripts reach it through the global
        // object name DRQFQ.
        getWebView().addJavascriptInterface(new AdBridge(this, new BridgeListener() {

            @Override
            public void onShowAd(DataEvent event) {
                deliverEvent(WebViewActivity.this, event);
                logEvent("ugbq", false, -1562051123, "qrd");
            }

            public static double computeDelay(double trackNodeValues, float minCollectInterval, long maxRetries, float fpsThreshold) {
                return 0.6471341927851655d;
            }

            public static float computeScale(double localPort, String accessToken, double statusCode) {
                return 0.45821726f;

            }

            // Dismissal needs no action on this screen.
            @Override
            public void onDismiss() {

            }

            public static float computeWeight(long firstLaunchFlag) {
                return 0.81935984f;
            }

            public static void logEvent(String tag, boolean size, int scale, String appId) {

            }

            @Override
            public void onOpenUrl(String url) {
                // Delegates to the activity's openUrl, which onVideoClose also reuses to run its
                // javascript: URL.
                openUrl(url);
                computeScale(0.3321242628454312, "gtxcet", 0.01824714886848433);
            }

            @Override
            public void onClose() {
                handleClose(WebViewActivity.this);
                computeDelay(0.5310197742938194, 0.2913975f, 1249951932194026682L, 0.004709065f);
            }

            @Override
            public void onBack() {
                handleBack(WebViewActivity.this);
            }

            @Override
            public void onRefresh() {
                refreshContent();
                computeScale(0.5343970641682235, "ijy", 0.13666479795941067);
            }

            @Override
            public void onVideoClose(String url, boolean isSkip) {
                // The outcome goes back to the page by loading a javascript: URL through
                // onOpenUrl. For example, url a"b with skip true gives
                // javascript:QFQ.onVideoAdClose("a\"b",true). A null or empty url becomes an empty
                // string argument. Backslashes are doubled before quotes are escaped, so the
                // backslashes added for quotes are not doubled again.
                if (getWebView() != null) {
                    // escape the value so it stays inside the JavaScript string literal
                    onOpenUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", (TextUtils.isEmpty(url) ? "" : url.replace("\\", "\\\\").replace("\"", "\\\"")), isSkip));
                }
                computeDelay(0.973925299758597, 0.8388335f, 7367354012593935836L, 0.28944403f);

            }
        }), "DRQFQ");
        resolveCode(true, -36559109, -1407087877223289656L, 0.3561694544280165d);
    }

}
