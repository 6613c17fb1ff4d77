package app.client.main.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

/** The X5 web view of the web fragment and the second browser: CustomWebView's settings, pull-to-refresh and error page on X5. */
public class QfqWebView extends WebView implements web.UrlLoader {
    public NetworkErrorView errorPage;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;

    public QfqWebView(Context context) {
        super(context);
        initSettings();
    }

    public QfqWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = enabled;
        refreshLayout.setEnabled(enabled);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(getWebScrollY() == 0 && refreshEnabled);
        }
    }

    /** The error page for a failed load of this page: offline, or the 404 page for auth, timeout, connect and I/O errors. */
    public void showLoadError(Context context, int errorCode, String failingUrl) {
        if (errorPage == null || !android.text.TextUtils.equals(failingUrl, getOriginalUrl())) return;
        if (!app.device.NetworkUtil.isNetworkAvailable(context)) {
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageResource(com.newscan.panoramic.R.drawable.qfq_web_error);
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageResource(com.newscan.panoramic.R.drawable.qfq_web_404);
        }
    }

    public void postLoadUrl(final String url) {
        post(() -> loadUrl(url));
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    @Override
    public void postLoadPage(String url) {
        postLoadUrl(url);
    }
}
