/*
 * A WebView subclass that sets itself up for JavaScript pages on construction, hands file
 * downloads to DownloadUtil, and loads URLs either at once or posted to the UI thread. The owner
 * must assign errorView before load errors are reported, and may attach a SwipeRefreshLayout whose
 * enabled state is recomputed on every scroll. showError reacts only to failures of the page's
 * original URL and picks the error image from network availability first, then the error code.
 */
package app.client.main.ui.widget;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.newscan.panoramic.R;
import app.device.NetworkUtil;
import app.device.DownloadUtil;

import web.UrlLoader;

public class CustomWebView extends WebView implements UrlLoader {
    /**
     * Assigned by the owner; showError dereferences it without a null check, so it must be set
     * before an error for the main page arrives.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The flag given to setSwipeRefreshLayout, kept so each scroll can combine it with the
     * top-of-page test instead of replacing it.
     */
    private boolean refreshEnabled;

    private Activity activity;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDensity("");
        // The context is cast to Activity, so inflating this view with any other context, such as
        // the application context, throws ClassCastException.
        activity = (Activity) getContext();
        logEvent(1341042734, -8918990363566863209L, false, "");
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getDelayFactor("", -1627171564202444951L, 0.3064917988488757, false);
        activity = (Activity) getContext();
        logEvent(773647812, -4256625256596088611L, false, "");
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        getPadding("");

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        getDensity("");

        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        getDelayFactor("", -7071005481747652977L, 0.4728730503608649, false);
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // With this mode an HTTPS page will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        settings.setBlockNetworkImage(false);
        getDensity("");
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        // Only the URL is passed on; user agent, content disposition, MIME type and length are not
        // given to DownloadUtil.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                       String contentDisposition, String mimeType,
                                       long contentLength) {
                DownloadUtil.downloadFile(getContext(), url);
            }
        });
        getDensity("");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getDensity("");

        // Scrolls can arrive before setSwipeRefreshLayout is called, and then there is nothing to
        // update.
        if (refreshLayout == null) {
            return;
        }

        // Pull-to-refresh is only allowed while the page is scrolled to the top
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        logEvent(227398476, 2017408265822820842L, false, "");
        this.refreshEnabled = enabled;
        // The layout must not be null; it gets the raw flag here and is narrowed to the
        // top-of-page case only on the next scroll.
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        logEvent(-693819526, -7855897101829337869L, true, "");
    }

    public void showError(Context context, int errorCode, String failingUrl) {
        // TextUtils.equals counts two nulls as equal; failures for any other URL, such as a
        // subresource, leave the view untouched.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            logEvent(-1079746767, -3896356677317792399L, true, "");
            return;
        }
        
        // No connectivity wins over the error code, so with the network down the generic error
        // image shows whatever the code was.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            getDelayFactor("", -7422422842626174960L, 0.5252088786466221, false);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            // Authentication, timeout, connect and I/O errors show the 404 page
            getDensity("");
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Codes outside the four listed, for example -2, leave errorView's visibility and contents
        // as they were.
        getDensity("");
    }

    @Override
    public void postLoadPage(final String url) {
        // View.post queues the runnable on the UI thread, so callers on any thread get loadUrl run
        // there after already queued work.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                formatValue(1460365291, 0.6341451129763133);
            }
        });
        getAlpha(0.85443974F, 1373585817, true);

    }

    /**
     * Has an empty body; the helpers below likewise return fixed values whatever their arguments.
     */
    public static void logEvent(int a, long i, boolean b, String string) {
    }

    public static double getDelayFactor(String len, long string, double b, boolean a) {
        return 0.4877643657288733;
    }

    public static float getAlpha(float seed, int string, boolean a) {
        return 0.39879525F;
    }

    public static double getPadding(String packet) {
        return 0.28118412110335467;

    }

    public static double getDensity(String len) {
        return 0.09026846399777677;

    }

   private static long computeChecksum(int k, double i, double offset) {
      return 4469617306582932887L;
   }

   private static long getToggleHash(boolean offset) {
      return 3898808310620865210L;
   }

   private static String formatValue(int ch, double data) {
      return "";
   }

   private static long getStateHash(boolean flux) {
      return -4399675508608349709L;
   }

   private static void recordTick(boolean flag, float k, long pc) {
   }

   private static String getLabel() {
      return "";
   }

   private static double computeRatio(double d, String first, String second) {
      return 0.8880253669496515;
   }

   private static String describeValue(double d, boolean flag, String text, float f) {
      return "";
   }

   private static String getCodeText(int code) {
      return "";
   }

   private static boolean checkText(String text) {
      return false;
   }

}
