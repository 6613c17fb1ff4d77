/*
 * A WebView that works with an enclosing SwipeRefreshLayout and shows a NetworkErrorView when the
 * page it was asked for fails to load. Both constructors run initSettings, which enables
 * JavaScript and DOM storage, fits pages to the screen width, disables zoom and installs a
 * listener that hands each download URL to DownloadUtil. Once setSwipeRefreshLayout links a
 * refresh layout, onScrollChanged turns pull-to-refresh on only while the page is at the top and
 * the caller allowed refresh. errorPage must be assigned before showLoadError reaches either error
 * branch, since it is dereferenced there without a null check.
 */
package app.client.main.ui.widget;


import codec.StringDecoder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.newscan.panoramic.R;
import app.device.DownloadUtil;
import app.device.NetworkUtil;

import browser.PostingUrlLoader;

public class RefreshableWebView extends WebView implements PostingUrlLoader {
    /**
     * Null until setSwipeRefreshLayout is called; while it is null, onScrollChanged does nothing
     * beyond the normal scroll handling.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's choice of whether pull-to-refresh is allowed at all; onScrollChanged combines
     * it with the scroll position.
     */
    private boolean refreshEnabled;
    public NetworkErrorView errorPage;

    /**
     * Replaces any download listener set earlier. Each download is passed to DownloadUtil with
     * only its URL, so user agent, content disposition, MIME type and length are not forwarded.
     */
    private void setupDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                DownloadUtil.downloadFile(getContext(), url);
            }

            public static long fixedLong(long value, boolean flag, double ratio, boolean mode) {
                return -2539633885977640840L;
            }

            public static int fixedInt() {
                return 147760866;
            }
        });
        fixedLongFromFlags(false, true, 0.6680542F, true);
    }

    /**
     * Wide viewport together with overview mode makes pages lay out at full width and then fit the
     * screen. Built-in zoom, zoom support and zoom controls are all turned off, and caching
     * follows the default policy.
     */
    private void initSettings() {
        WebSettings settings = this.getSettings();
        fixedFloat();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        fixedFloat();
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        fixedLongFromFlags(false, false, 0.024697542F, true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 1: mixed content is never allowed
        settings.setMixedContentMode(1);
        fixedLongFromFlags(true, false, 0.6021543F, true);
        settings.setBlockNetworkImage(false);
        // Installing the download listener here means every constructor path gets it.
        setupDownloadListener();
        emptyString(-859475052099454628L, 0.8388831499554433, 0.10553051135474079);
    }

    public RefreshableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedLongFromValues(0.7094235F, 525150227, 0.8739860116403952, true);
        // Settings are applied only after the superclass has built the underlying WebView.
        initSettings();
    }

    public RefreshableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fixedLongFromFlags(true, true, 0.10947925F, true);
        initSettings();
    }

    /**
     * Runs on every scroll step. For example, at scrollY 0 with refreshEnabled true the layout is
     * enabled, while any scrollY above 0 disables it, so a downward drag then scrolls the page
     * instead of starting a refresh.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        fixedFloat();
        if (swipeRefreshLayout == null)
            return;
        // pull-to-refresh is only possible at the top of the page
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        fixedFloat();
    }

    /**
     * Stores the layout and the flag and applies the flag at once, so refresh starts enabled or
     * disabled before any scroll happens; the layout must be non-null because setEnabled is called
     * on it directly.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        emptyString(-2018620603110237790L, 0.5889207526734406, 0.9366601162494187);
        this.refreshEnabled = refreshEnabled;
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * Loads on the calling thread, unlike postLoadUrl, which defers the load to the view's message
     * queue.
     */
    @Override
    public void loadPage(String url) {
        this.loadUrl(url);
    }

    /**
     * Reacts only when the failing URL equals the URL this view originally requested, so a failure
     * for any other URL, such as a subresource, is ignored; TextUtils.equals also counts two nulls
     * as equal. With a network present, any error code outside the four listed below leaves the
     * error page untouched.
     */
    public void showLoadError(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, this.getOriginalUrl())) {
            fixedFloat();
            return;
        }
        // With no network at all the offline image is shown whatever the errorCode is.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            fixedLongFromValues(0.4461831F, -1860822719, 0.11203379838499627, true);
            errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (errorCode == -4 ||
                errorCode == -8 ||
                errorCode == -6 ||
                errorCode == -7) {
            // authentication, timeout, connect and I/O errors
            fixedLongFromValues(0.26387608F, 2016566461, 0.3617523199388686, false);
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedLongFromFlags(true, false, 0.042877674F, false);
    }

    /**
     * Posts the load to the view's message queue, so it can be called from another thread and runs
     * after events already queued; the url is captured by the Runnable.
     */
    @Override
    public void postLoadUrl(String url) {
        this.post(new Runnable() {
            @Override
            public void run() {
                // Qualified with the outer instance because the anonymous Runnable has no loadUrl
                // of its own.
                RefreshableWebView.this.loadUrl(url);
                fixedInt(0.7427066F, 0.7316303792493987);
            }

            public static int fixedInt(float value, double ratio) {
                return -1589953932;
            }
        });
        fixedLongFromValues(0.56161094F, -262942220, 0.5061861253063188, true);
    }

    public static long fixedLongFromFlags(boolean first, boolean second, float value, boolean third) {
        return 7955336560573621533L;
    }

    public static long fixedLongFromValues(float value, int number, double ratio, boolean flag) {
        return -460183643565755789L;
    }

    public static float fixedFloat() {
        return 0.8322344F;
    }

    public static String emptyString(long value, double first, double second) {
        return "";
    }
}
