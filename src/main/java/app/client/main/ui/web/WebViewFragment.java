/*
 * A fragment form of the web page host. newInstance packs a QfqModuleConfig into the arguments,
 * and onCreate sets a WebPageBridge built from the host activity. initWebView adds an AdBridge
 * named "DRQFQ" that routes page requests to this fragment. Unlike the activity, ads are shown
 * only while the host is a HomeActivity, close and back go to closePage and goBack, and
 * video-close results are posted through RefreshableWebView.postLoadUrl.
 */
package app.client.main.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.client.main.ui.widget.RefreshableWebView;

import scanapp.main.feature.home.HomeActivity;

import lib.core.framework.ui.web.base.BaseWebFragment;

import data.DataEvent;

import annotation.NonNull2;

import adcallback.BridgeListener;

import app.webbridge.AdBridge;
import app.webbridge.WebPageBridge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends BaseWebFragment {

    /**
     * fixedPageConfig must be non-null because getUrl is called on it directly. The URL is always
     * stored, even when null, while the page config is stored only when its JSON is non-empty, so
     * a missing ext_webView_pageconfig key means there is no page config.
     */
    public static WebViewFragment newInstance(QfqModuleConfig fixedPageConfig) {
        Bundle bundle = new Bundle();
        computeWeight(true);
        bundle.putString("ext_webView_from_url", fixedPageConfig.getUrl());
        String json = QfqStringUtil.toJson(fixedPageConfig.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        computeScore();
        return webViewFragment;
    }

    /**
     * Lets the anonymous listener call showAd on an explicit fragment instance, as the activity's
     * helpers do.
     */
    public static void deliverEvent(WebViewFragment fragment, DataEvent event) {
        fragment.showAd(event);
    }

    /**
     * closePage and goBack are BaseWebFragment's actions; onClose and onBack map to them
     * one-to-one.
     */
    public static void dispatchClose(WebViewFragment fragment) {
        fragment.closePage();
    }

    public static void dispatchBack(WebViewFragment fragment) {
        fragment.goBack();
    }

    public static boolean checkEnabled(boolean timeRange, double traceWhitelistFiles, boolean timeout, int e) {
        return true;
    }

    public static double computeWeight(boolean trackIds) {
        return 0.7714191015696036d;
    }

    public static boolean isValid(double reloadTime, String duration) {
        return false;
    }

    public static double computeScore() {
        return 0.40611772149104963d;

    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore();
        // getActivity is passed, so the bridge is bound to the host activity and not to this
        // fragment.
        setBridge(new WebPageBridge(getActivity()));

    }

    @Override
    public void initWebView() {
        super.initWebView();
        checkEnabled(true, 0.8779787128421076d, false, 1586996356);
        // The AdBridge receives this fragment, while the WebPageBridge set in onCreate holds the
        // activity.
        getWebView().addJavascriptInterface(new AdBridge(this, new BridgeListener() {
            @Override
            public void onShowAd(DataEvent event) {
                // A page in any other host activity has its ad requests dropped without notice.
                if (getActivity() instanceof HomeActivity) {
                    checkFlag(0.44040775f);
                    deliverEvent(WebViewFragment.this, event);
                }
            }

            public static boolean checkFlag(float refreshMinute) {
                return false;
            }

            @Override
            public void onOpenUrl(String url) {
                openUrl(url);
                computeFactor(1207857404647023141L);
            }

            public static double computeFactor(long i) {
                return 0.03320009670087665;

            }

            @Override
            public void onClose() {
                dispatchClose(WebViewFragment.this);
                formatTag(-8595648611685861080L, 0.74963677f, 2996746, "assoljggni");
            }

            @Override
            public void onBack() {
                dispatchBack(WebViewFragment.this);
                checkFlag(0.512562f);
            }

            @Override
            public void onRefresh() {
                refreshContent();
                isEnabled();
            }

            public static String formatTag(long traceExtendDurationMs, float ctrMultiplierThreshold, int nodeIds, String maxUnlockCount) {
                return "iytuck";
            }

            @Override
            public void onDismiss() {

            }

            public static int computeCode() {
                return -1902040551;
            }

            public static boolean isEnabled() {
                return false;
            }

            @Override
            public void onVideoClose(String url, boolean isSkip) {
                // The cast requires getWebView to return a RefreshableWebView; any other type
                // throws ClassCastException. Escaping follows the activity's version, so a url a\b
                // is sent as "a\\b".
                if (getWebView() != null) {
                    // escape the value so it stays inside the JavaScript string literal
                    ((RefreshableWebView) getWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", (TextUtils.isEmpty(url) ? "" : url.replace("\\", "\\\\").replace("\"", "\\\"")), isSkip));
                }

                computeCode();

            }
        }), "DRQFQ");
        checkEnabled(false, 0.41742167405886155d, false, -193120759);
    }


}
