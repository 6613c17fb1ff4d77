/*
 * Shows a web page inside the app with a configurable toolbar, progress bar, error view and back,
 * close and refresh buttons. onCreate reads a JSON page config and a URL from the saved state or
 * the launching intent, wires the views and WebView callbacks in initViews, applies the config,
 * then loads the URL. A header value seen on intercepted requests is kept in savedHeaderValue and
 * sent with each later in-page navigation. Links whose URL does not start with either of two
 * decoded prefixes are handed to an external activity instead of the WebView.
 */
package ad.popup;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;
import ad.cache.PageConfig;
import app.client.main.ui.widget.CustomWebView;
import com.newscan.panoramic.R;
import java.util.HashMap;
import java.util.Map;

import app.device.StatusBarUtil;
import app.device.DeviceUtils;

/**
 * Config and URL are both written back in onSaveInstanceState, so a recreated activity reloads the
 * same page with the same look.
 */
public class WebActivity extends OrientationFixActivity {

    private CustomWebView webView;
    private String url;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * Written on the WebView's request thread in shouldInterceptRequest and read in
     * shouldOverrideUrlLoading; it stays null until a request carries the header.
     */
    private String savedHeaderValue;
    /**
     * Holds the activity itself so the anonymous listeners and clients can pass a Context to
     * showError and loadAnimation.
     */
    private Context context;
    private ImageView ivTip;
    private ImageView backView;
    private RelativeLayout toolbar;
    private PageConfig config;
    private ImageView closeView;

    public WebActivity() {
        this.context = this;
    }

    /**
     * Must run after setContentView, since every findViewById here looks up views in that layout.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        ivTip = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);

        // The error view is attached to the WebView before any listener is set, because the next
        // line reaches its reload button through it.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        ivTip.setOnClickListener(createRefreshListener());
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            // Hiding the error view on each page start clears an earlier failure once a reload or
            // new navigation begins.
            @Override public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, bitmap);
            }

            @RequiresApi(api = Build.VERSION_CODES.M) @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On API 23 and up this overload reports errors for any request, subresources
                // included, so a failed image can also bring up the error view.
                webView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP) @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                // Remember this header so it can be sent along with later page loads
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    savedHeaderValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Delegates to the string-URL overload, which this client does not override, so
                // the base WebViewClient decides the response.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }


            // The webView parameter shadows the field here, so loadUrl runs on the WebView that
            // asked for the navigation.
            @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A URL matching neither decoded prefix is not loaded in the page; an intent with
                // a decoded action and the URL as data is sent out instead.
                if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // Starting only when some activity resolves the intent avoids an
                    // ActivityNotFoundException; with no handler, the link is dropped and the page
                    // stays put.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                } else {
                    // Both branches load the URL, with a header map that is empty unless a
                    // non-empty saved value exists, so the WebView never loads on its own.
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(savedHeaderValue)) {
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), savedHeaderValue);
                        webView.loadUrl(url, map);
                    } else {
                        webView.loadUrl(url, map);
                    }
                }
                // Returning true tells the WebView the navigation was already handled, whichever
                // branch ran.
                return true;
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // The value runs from 0 to 100; onPageFinished hides the bar, so it is only seen while
            // loading.
            @Override public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // This replaces any title set from the config once the page reports its own.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        };

    }

    private void overrideTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Wired to the error view's button; reload retries the current page, and onPageStarted then
     * hides the error view.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }


    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation plays on the tapped view while the reload runs; neither waits for
                // the other.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through the WebView's history first; only when no earlier page is
                // left does the activity finish, then exitWithAnimation is called.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithAnimation();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the enter animation applies to this activity's opening.
        overrideTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String configStr;
        // Saved state wins over the intent, so a recreated activity keeps the page URL and config
        // even if the intent differs.
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With an empty or absent config string, config stays null and applyConfig returns at
        // once, leaving the layout's default look.
        if (!DeviceUtils.isEmptyString(configStr)) {
            config = new Gson().fromJson(configStr, PageConfig.class);
        }
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Each section is optional and applied only when present; a status bar, toolbar or button
     * section that is null leaves those views as the layout set them.
     */
    public void applyConfig(PageConfig config) {
        if (config == null) return;

        // Color.parseColor throws on a malformed color, and the catch stops the rest: for example
        // a bad status bar color means the toolbar and buttons are not set either.
        try {
            if (config.getStatusbar() != null) {
                if (!DeviceUtils.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
            }
            if (config.getToolbar() != null) {
                // An empty toolbar color falls back to the same resource color used for the status
                // bar in onCreate.
                if (DeviceUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils.isEmptyString(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasBack()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space, so the other toolbar
                    // views do not shift.
                    backView.setVisibility(View.INVISIBLE);
                }
                if (config.getButtonInfo().isHasClose()) {
                    closeView.setVisibility(View.VISIBLE);
                } else {
                    closeView.setVisibility(View.INVISIBLE);
                }
                if (config.getButtonInfo().isHasRefresh()) {
                    ivTip.setVisibility(View.VISIBLE);
                } else {
                    ivTip.setVisibility(View.INVISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
