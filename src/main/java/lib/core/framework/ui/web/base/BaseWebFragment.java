package lib.core.framework.ui.web.base;

import com.tencent.smtt.sdk.WebView;

import app.ads.host.AdFragment;

/**
 * The web tab's fragment base: AdFragment's X5 page (ads, url loading, web mode) with a page bridge that a subclass sets
 * and registers in initWebView, plus refresh, back and close.
 */
public abstract class BaseWebFragment extends AdFragment {
    private Object bridge;

    public void setBridge(Object bridge) {
        this.bridge = bridge;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        initWebView();
    }

    public void initWebView() {
        if (bridge != null) {
            getWebView().addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    public WebView getWebView() {
        return getTbsWebView();
    }

    public void refreshContent() {
        getWebView().reload();
    }

    public void goBack() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            closePage();
        }
    }

    public void closePage() {
        if (getActivity() != null) getActivity().finish();
    }
}
