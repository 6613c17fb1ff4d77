/*
 * Shows a web page in the SDK's WebView inside a full-screen activity whose toolbar look and
 * buttons come from a PageConfig read from the launch intent or saved state. onCreate reads the
 * config and page URL, picks a layout, wires the views and WebView clients, applies the config,
 * registers local broadcast receivers and result callbacks keyed by an MD5 of the page URL, then
 * loads the page. Page scripts reach native code through two JavaScript interfaces and a message
 * bridge that hands each call to the first plugin that accepts it. Native code answers by loading
 * script URLs or through ResultReporter. Closing goes through closeBrowser, whose finishing flag
 * makes the callback cleanup run once, with onDestroy covering exits that skip it.
 */
package ad.popup;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;
import ads.captcha.ui.CoinRewardDialog;
import ads.captcha.ui.GiftRewardDialog;
import ad.cache.BrowserConfig;
import ad.cache.PageConfig;
import ad.config.model.ConfigInfo;
import ad.config.model.GiftRewardInfo;
import ad.config.model.InstallParams;
import app.client.main.ui.widget.RefreshableWebView;
import app.share.ShareHolder;
import com.newscan.panoramic.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import host.HostContainer;

import app.device.IntentHelper;
import app.device.AdRequestParams;
import app.device.JsonUtils;
import app.device.DeviceUtils;
import app.device.UsageAccessHelper;

import ad.LockedHandler;
import ad.CallbackRegistry;
import ad.ResultReporter;

import app.bridge.WebBridge;
import app.bridge.JsBridge;

import app.bridge2.MessageMarker;
import app.bridge2.BridgeResponseCallback;
import app.bridge2.WebViewBridge;
import app.bridge2.JsMethodInvoker;
import app.bridge2.HttpBridge;

import graphics.LoadingDrawable;

import app.adutil.AdHelper;

import host.ActivityHost;

import app.ads.AdSdkManager;

public class WebBrowserActivity2 extends OrientationFixActivity implements HostContainer, ActivityHost {

    /**
     * Request code shared by every file-chooser path; onActivityResult uses it to tell picker
     * results apart from the usage-access result, which uses 17.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private RefreshableWebView webView;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefresh;

    private WebViewBridge jsBridge;
    private LoadingDrawable loadingDrawable;
    private ShareHolder.DownloadReceiver downloadReceiver;
    private ShareHolder.WxShareResultReceiver wxShareReceiver;

    /**
     * Set once by onNeedsReload and never cleared, so from then on every onResume loads the same
     * script again.
     */
    private boolean needsReload;
    /**
     * Not a page address: loadPage sets it to the MD5 hex of pageUrl, and it serves as the key for
     * CallbackRegistry entries, bare and with a prefix.
     */
    private String url;
    private String pageUrl;
    /**
     * Last user agent seen in a request header; shouldOverrideUrlLoading sends it back with
     * same-host navigations.
     */
    private String userAgent;
    private PageConfig config;
    /**
     * Single-Uri callback from the older openFileChooser overloads; answered in onActivityResult
     * only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array callback from onShowFileChooser; takes precedence over uploadMessage when both are
     * set.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private JsBridge jsInterface;
    private WebBridge adManager;
    private Context context;
    /**
     * Runs the 5 second loading fallback and the delayed video ads; created in onCreate before any
     * view work that may post to it.
     */
    private LockedHandler delayedExecutor;
    /**
     * Kept so that a result for request code 17 can run handleUsageCallback again with the same
     * parameters.
     */
    private InstallParams pendingCallback;
    /**
     * Guards closeBrowser's cleanup so JavaScript is disabled and the registry is cleared at most
     * once, however many close paths fire.
     */
    private boolean finishing;
    /**
     * Tried in insertion order by dispatchJsCall; initViews adds HttpBridge first, so it always
     * gets the first chance at each message.
     */
    private final List<MessageMarker> plugins = new ArrayList<>();

    /**
     * Copies only the title and URL from the caller's config and fixes the rest: portrait, back
     * button shown, close and refresh hidden, toolbar status 1. A blank title becomes an empty
     * string. The URL is also stored as its own extra, which readIntentArgs reads as pageUrl.
     */
    public static void startActivity(Activity activity, BrowserConfig browserConfig) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new BrowserConfig.Builder()
                        .title(JsonUtils.isBlank(browserConfig.getTitle()) ? "" : browserConfig.getTitle())
                        .url(browserConfig.getUrl())
                        .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .hasRefresh(false)
                        .hasBack(true)
                        .hasClose(false)
                        .toolbarStatus(Integer.valueOf(1 + ""))
                        .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), browserConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Undoes loadPage's registration: the prefixed key first gets a scheduled update with a null
     * value, then both listeners are removed, but only when url was set and pageUrl is non-empty,
     * which is the same condition under which loadPage added them.
     */
    private void clearWebCache() {
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
        if (url != null) {
            if (!DeviceUtils.isEmptyString(pageUrl)) {
                CallbackRegistry.getInstance().removeCallback(url);
                CallbackRegistry.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            }
        }
    }

    /**
     * Showing starts the animated drawable, which is made lazily on first use, and posts a hide
     * 5000 ms later, so the spinner cannot stay up if onPageFinished never arrives. Each show
     * posts its own timer and none are cancelled. Any exception, for example from a missing view,
     * is printed and the visibility change stops there.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // After 5s, hide loading even if no callbacks arrive
                delayedExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hide on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibilityOf(WebBrowserActivity2.this , View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for an image from external media storage with the result routed to
     * REQUEST_FILE_CHOOSER; if starting the picker throws, the error is swallowed and the stored
     * chooser callback stays pending.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    private void applyOpenAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Static accessors like this one let the anonymous listeners and clients below call private
     * members through the outer instance.
     */
    public static void requestClose(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.closeBrowser();
    }

    /**
     * Order matters: the bridge needs webView, errorPage must be assigned before its reload button
     * gets a listener, and addJsInterfaces at the end relies on adManager and jsInterface, which
     * onCreate creates before calling this.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        jsBridge = new WebViewBridge(getActivity() , webView);
        plugins.add(new HttpBridge());
        // Every message the page sends under this handler name goes to dispatchJsCall; a throw
        // there (no plugin accepts) propagates back into the bridge.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}) , (data , callback) -> {
            dispatchJsCall(data , callback);
        });
        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; only applyPageConfig's status-bar branch can turn it
        // on.
        webView.setSwipeRefreshLayout(swipeRefresh, false);

        // Get views
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        webView.errorPage = findViewById(R.id.netErrorView);

        // Set listeners
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorPage.reloadButton.setOnClickListener(createRefreshOnErrorListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Both onReceivedError overloads, this newer one and the one with an int code
                // below, feed the same error page with the error code and failing URL.
                getWebViewOf(WebBrowserActivity2.this).showLoadError(getContextOf(WebBrowserActivity2.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Never intercepts anything; it only watches request headers and records the user
                // agent whenever that header is present, so the value tracks the most recent
                // request.
                String url = webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    WebBrowserActivity2.setUserAgent(WebBrowserActivity2.this,
                            headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Other schemes and other sites are handed to an external app; only the opened page's host loads here, where the bridges are.
                if ((!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getPageUrl(WebBrowserActivity2.this)).getHost())) {
                    // Leaves the page for another app. If no activity resolves the intent,
                    // IntentHelper opens a fixed fallback target instead, and true is returned
                    // either way so the WebView does not load the link itself.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        IntentHelper.openExternal(WebBrowserActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Same-host links are reloaded by hand instead of returning false so they can
                    // carry the captured user agent as an extra header; with no user agent yet the
                    // map is empty. Example: page on host a, link to host a loads here with the
                    // header; link to host b takes the branch above.
                    HashMap<String, String> extraText = new HashMap<>();
                    if ((!TextUtils.isEmpty(getUserAgent(WebBrowserActivity2.this)))) {
                        extraText.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                getUserAgent(WebBrowserActivity2.this));
                        webView.loadUrl(url, extraText);
                    }else {
                        webView.loadUrl(url, extraText);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getWebViewOf(WebBrowserActivity2.this).showLoadError(getContextOf(WebBrowserActivity2.this), errorCode, failingUrl);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                if (getJsBridgeOf(WebBrowserActivity2.this) != null) {
                    // Scripts are injected at both page start and page finish, so the bridge is
                    // available early and again after the document has loaded.
                    getJsBridgeOf(WebBrowserActivity2.this).injectScripts();
                }
                setLoadingVisibilityOf(WebBrowserActivity2.this, View.VISIBLE);
                // Hides any error page left over from a previous failed load before the new one
                // renders.
                getWebViewOf(WebBrowserActivity2.this).errorPage.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (getJsBridgeOf(WebBrowserActivity2.this) != null) {
                    getJsBridgeOf(WebBrowserActivity2.this).injectScripts();
                }
                setLoadingVisibilityOf(WebBrowserActivity2.this, View.GONE);
                // Also ends a pull-to-refresh gesture, which would otherwise keep spinning after
                // the reload it triggered.
                getSwipeRefreshOf(WebBrowserActivity2.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

        });
        // The three openFileChooser overloads serve older platform versions and store a single-Uri
        // callback; onShowFileChooser stores the array callback. All of them open the same image
        // picker.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> cb, String acceptType, String capture) {
                setUploadMessage(WebBrowserActivity2.this,cb);
                openImagePickerOf(WebBrowserActivity2.this);
            }

            public void openFileChooser(ValueCallback cb, String acceptType) {
                setUploadMessage(WebBrowserActivity2.this,cb);
                openImagePickerOf(WebBrowserActivity2.this);
            }

            public void openFileChooser(ValueCallback<Uri> cb) {
                setUploadMessage(WebBrowserActivity2.this,cb);
                openImagePickerOf(WebBrowserActivity2.this);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> cb, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebBrowserActivity2.this, cb);
                openImagePickerOf(WebBrowserActivity2.this);
                // Returning true tells the WebView this activity will answer the callback, which
                // handleFilePickerResult does exactly once.
                return true;
            }
        });
        addJsInterfaces();
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.swipeRefresh;
    }

    public static void openImagePickerOf(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2. openImagePicker();
    }

    /**
     * Registers two listeners keyed by the MD5 of pageUrl: the bare key loads a script built
     * around the received string and pageUrl, the prefixed key loads a fixed script. Nothing is
     * registered for an empty pageUrl, though onCreate has already finished the activity in that
     * case.
     */
    private void loadPage() {
        if (!DeviceUtils.isEmptyString(pageUrl)) {
            url = AdRequestParams.md5Hex(pageUrl);
            CallbackRegistry.getInstance().addCallback(url, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String str) {
                    getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageUrl(WebBrowserActivity2.this) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + url,
                    new CallbackRegistry.ResultListener() {
                        @Override
                        public void onResult(String str) {
                            getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spin the refresh icon
                Animation animation = AnimationUtils.loadAnimation(getContextOf(WebBrowserActivity2.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                getWebViewOf(WebBrowserActivity2.this).reload();
            }
        };
    }

    public static void finishPageOf(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.exitWithAnimation();
    }

    /**
     * Returns its argument so a caller can assign and use the value in one expression;
     * setFilePathCallback and setUploadMessage follow the same pattern.
     */
    public static String setUserAgent(WebBrowserActivity2 webBrowserActivity2, String userAgent) {
        webBrowserActivity2.userAgent = userAgent;
        return userAgent;
    }

    public static String getUserAgent(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.userAgent;
    }

    public static ValueCallback setFilePathCallback(WebBrowserActivity2 webBrowserActivity2, ValueCallback valueCallback) {
        webBrowserActivity2.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static void setLoadingVisibilityOf(WebBrowserActivity2 webBrowserActivity2, int visibility) {
        webBrowserActivity2. setLoadingVisibility(visibility);
    }

    public static Context getContextOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.context;
    }

    /**
     * Called only when filePathCallback is set. A multi-select fills the array from clipData, but
     * a non-null data string replaces it with a one-element array; cancel or no intent yields
     * null. Example: three images in clipData and no data string give three Uris. The callback is
     * cleared so a later result cannot answer it twice.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFilePickerResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_CHOOSER || this.filePathCallback == null) {
            return;
        }
        Uri[] result = null;
        if (intent != null && resultCode == RESULT_OK) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    result[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    private View.OnClickListener createRefreshOnErrorListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebViewOf(WebBrowserActivity2.this).reload();
            }
        };
    }

    public static void finishPageOfAlt(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2.exitWithAnimation();
    }

    public static String getPageUrl(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.pageUrl;
    }

    /**
     * Asks each plugin in list order whether JsMethodInvoker can route the message to it, stops at
     * the first that accepts, and throws IllegalArgumentException when none does, so unknown
     * methods surface as errors in the bridge rather than being silently dropped.
     */
    private void dispatchJsCall(Map map, BridgeResponseCallback callback2) throws Throwable {
        boolean flag = false;
        for (MessageMarker marker : plugins) {
            if (JsMethodInvoker.invoke(marker , map , callback2)) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * With button settings, history comes first; at the first page the button either runs a
     * script, when back interception is on, or closes. Without button settings it goes back or
     * closes. With no config at all the click does nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getConfigOf(WebBrowserActivity2.this) != null) {
                    if (getConfigOf(WebBrowserActivity2.this).getButtonInfo() != null)
                    {
                        if (getWebViewOf(WebBrowserActivity2.this).canGoBack())
                        {
                            getWebViewOf(WebBrowserActivity2.this).goBack();
                        }
                        else
                        {
                            if (getConfigOf(WebBrowserActivity2.this).getButtonInfo().isHasInterceptBackBtn()) {
                                //拦截返回按钮，执行 Js
                                getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else
                            {
                                //不拦截返回按钮，直接关闭页面
                                requestClose(WebBrowserActivity2.this);
                                finishPageOf(WebBrowserActivity2.this);
                            }
                        }
                    } else
                    {
                        if (getWebViewOf(WebBrowserActivity2.this).canGoBack())
                        {
                            getWebViewOf(WebBrowserActivity2.this).goBack();
                        } else
                        {
                            requestClose(WebBrowserActivity2.this);
                            closeBrowserOf(WebBrowserActivity2.this);
                        }
                    }
                 }
             }
         };
     }

    /**
     * Loads without the extra user agent header, unlike later same-host navigations, since no
     * request has supplied one yet.
     */
    private void loadInitialUrl() {
        webView.loadUrl(this.pageUrl);
    }

    /**
     * Both receivers share one ShareHolder tied to this WebView and jsInterface; they listen only
     * on LocalBroadcastManager, so they hear broadcasts sent inside this app, and onDestroy
     * unregisters them.
     */
    private void registerReceivers() {
        ShareHolder shareHolder = new ShareHolder(this.webView, jsInterface);
        this.downloadReceiver = shareHolder.new DownloadReceiver();
        IntentFilter downloadReceiverFilter = new IntentFilter();
        downloadReceiverFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, downloadReceiverFilter);
        this.wxShareReceiver = shareHolder.new WxShareResultReceiver();
        IntentFilter wxShareReceiverFilter = new IntentFilter();
        wxShareReceiverFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, wxShareReceiverFilter);
    }

    /**
     * Saved state wins over the intent, and both sources use the same keys that
     * onSaveInstanceState writes. The config is parsed only when its JSON is non-empty; otherwise
     * it stays null, which selects the plain layout and leaves the buttons as the layout defines
     * them.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String configStr = null;
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.pageUrl = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!DeviceUtils.isEmptyString(configStr)) {
            config = new Gson().fromJson(configStr, PageConfig.class);
        }
    }

    /**
     * JavaScript is turned off before the registry listeners are removed, so the page cannot reach
     * the interfaces while the activity closes. finish runs on every call, even when cleanup was
     * already done.
     */
    private void closeBrowser() {
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearWebCache();
        }
        finish();
    }

    public static PageConfig getConfigOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.config;
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestClose(WebBrowserActivity2.this);
                finishPageOfAlt(WebBrowserActivity2.this);
            }
        };
    }

    public static RefreshableWebView getWebViewOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.webView;
    }

    public static void closeBrowserOf(WebBrowserActivity2 webBrowserActivity2) {
        webBrowserActivity2. exitWithAnimation();
    }

    public static WebViewBridge getJsBridgeOf(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.jsBridge;
    }

    /**
     * Uses the same test as applyPageConfig's first branch, so the toolbar branch always runs
     * against the toolbar layout.
     */
    private void setBrowserLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    public static ValueCallback setUploadMessage(WebBrowserActivity2 webBrowserActivity2, ValueCallback valueCallback) {
        webBrowserActivity2.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static WebBridge getAdManager(WebBrowserActivity2 webBrowserActivity2) {
        return webBrowserActivity2.adManager;
    }

    /**
     * For picker results the single Uri is computed up front, but the array callback, if present,
     * takes over the whole result. Request code 17 repeats the usage report with the saved
     * parameters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (this.uploadMessage == null && this.filePathCallback == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (this.filePathCallback != null) {
                handleFilePickerResult(requestCode ,resultCode , intent);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(result);
                this.uploadMessage = null;
            }
        } else if (requestCode == 17) {
            handleUsageCallback(this.pendingCallback);
        }
    }

    /**
     * Reached only when onKeyDown passes the key to super, which happens when there is no config
     * or no button settings; it closes at once without going back through history.
     */
    @Override
    public void onBackPressed() {
        closeBrowser();
    }


    /**
     * context is set first because listeners read it through getContextOf. An empty pageUrl ends
     * the activity before any layout is inflated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsBridge(this);
        adManager = new WebBridge(this);
        delayedExecutor = new LockedHandler();

        // Load init params
        this.readIntentArgs(savedInstanceState);
        if (DeviceUtils.isEmptyString(this.pageUrl)) {
            this.finish();
            return;
        }

        // Open animation
        this.applyOpenAnimation();

        // Layout
        this.setBrowserLayout();

        // Init views
        this.initViews();

        // Render page design
        this.applyPageConfig(this.config);

        // Restored without SDK data: close
        if (savedInstanceState != null) {
            // finish only schedules the close, so receivers, callbacks and the page load below
            // still run for this restored instance.
            if (AdSdkManager.getInstance().getToken2() == null) this.finish();
        }

        // Subscribe receivers
        this.registerReceivers();

        // Register page callbacks
        this.loadPage();

        // Load the start URL
        this.loadInitialUrl();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current config, including changes made by applyConfigJson, so a restored
        // instance rebuilds the same toolbar.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and its JavaScript turned off before destroy, so
        // no callback runs against a destroyed view.
        if (this.webView != null) {
            ViewParent _parent = this.webView.getParent();
            if (null != _parent) {
                ((ViewGroup) _parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }

        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }

        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }

        // Covers exits that never went through closeBrowser, such as the system destroying the
        // activity; when closeBrowser already ran, this is skipped so the registry is not cleared
        // twice.
        if (!this.finishing)
            this.clearWebCache();
        super.onDestroy();
    }

    /**
     * Only acts when button settings exist. Unlike the toolbar back button, interception is
     * checked before history here, so with interception on the key always runs the script even
     * when the page could go back. Each handled case returns true so onBackPressed is not reached.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (config != null) {
            if (config.getButtonInfo() != null) {
                if (i == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (i == KeyEvent.KEYCODE_BACK) {
                    closeBrowser();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            // Example: after onNeedsReload, each return from another screen reloads this script,
            // and onNeedsReload itself loaded it once on the first call.
            if (this.needsReload) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void sendJsEvent(String eventName, String data) {
        // This method and the next few implement host callbacks by forwarding to ResultReporter
        // with this WebView as the target.
        ResultReporter.reportPair(webView, eventName, data);
    }

    @Override
    public void notifyPageReady() {
        ResultReporter.reportEmpty(webView);
    }

    /**
     * Stores the parameters before reporting, so a result with request code 17 can run the same
     * report again.
     */
    public void handleUsageCallback(InstallParams params) {
        this.pendingCallback = params;
        UsageAccessHelper.reportUsage(params, this);
    }

    public WebView getWebView(){
        return webView;
    }

    @Override
    public void setStatusBar(boolean visible, String colors) {
        ResultReporter.reportStatus(webView, visible, colors);
    }

    @Override
    public void evaluateJs(String action, int delay) {
        // The script is assembled from fixed pieces around action and delay and posted to the UI
        // thread, since WebView calls must run there.
        final String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    /**
     * Called at the end of initViews; adManager and jsInterface must already exist, which onCreate
     * ensures by creating them first.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface,  StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleVideoAdAction(int adAction, String adRawJson) {
        // Action 1 opens the coin reward dialog and action 2 the gift reward dialog, and each then
        // schedules a video ad; any other action, or empty JSON, does nothing.
        if (adAction == 1) {
            if (!DeviceUtils.isEmptyString(adRawJson)) {
                try {
                    JSONObject json = new JSONObject(adRawJson);
                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(json);

                    if (!DeviceUtils.isEmptyString(adRawJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) , configInfo);
                        intent.setClass(this , CoinRewardDialog.class);
                        startActivity(intent);
                    }

                    delayedExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity2.this).showVideoAdWithType(configInfo.adConfig.adType , configInfo.adConfig.adCode , null);
                        }
                    }, configInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (adAction == 2) {
            if (!DeviceUtils.isEmptyString(adRawJson)) {
                try {
                    JSONObject json = new JSONObject(adRawJson);
                    GiftRewardInfo giftInfo = new GiftRewardInfo();
                    giftInfo.jsonToObject(json);

                    if (!DeviceUtils.isEmptyString(adRawJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) , giftInfo);
                        intent.setClass(this , GiftRewardDialog.class);
                        startActivity(intent);
                    }
                    delayedExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity2.this).showVideoAdWithType(giftInfo.adConfig.adType , giftInfo.adConfig.adCode , null);
                        }
                    }, giftInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefresh(){
        return this.swipeRefresh;
    }

    /**
     * Duplicates are skipped by equals; later plugins are consulted only after HttpBridge and
     * anything added earlier.
     */
    public void addPlugin(MessageMarker plugin) {
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Hosted directly by this activity, so no fragment is reported to the host interface.
        return null;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void reportDefaultState() {
        ResultReporter.reportDefault(webView);
    }

    /**
     * Only the first call loads the script and sets the flag; later calls do nothing, and repeats
     * then come from onResume.
     */
    @Override
    public void onNeedsReload() {
        if (!this.needsReload) {
            this.needsReload = true;
            runOnUiThread(new Runnable() {
                public void run() {
                    getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Empty input is ignored. The new config replaces the old one and is applied on the UI thread,
     * but the layout picked in onCreate stays, so a config that adds or drops the toolbar runs the
     * other branch against the existing views.
     */
    @Override
    public void applyConfigJson(String configDesc) {
        if (!DeviceUtils.isEmptyString(configDesc)) {
            config = new Gson().fromJson(configDesc, PageConfig.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPageConfig(config);
                }
            });
        }
    }

    /**
     * The toolbar branch hides unused buttons as INVISIBLE, keeping their space, and always
     * disables pull-to-refresh; the status-bar branch uses GONE and may enable it. An unparsable
     * color such as "#12" makes Color.parseColor throw, and the catch then skips every step after
     * it.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (!DeviceUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    } else {
                        // The default toolbar color comes from resources; the status bar then uses
                        // a fixed decoded value rather than this color.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }

                    // Set title
                    if (!DeviceUtils.isEmptyString(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    // Set status bar color and darkness
                    if (!DeviceUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }

                    // Render elements
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefresh != null)
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A penetrable status bar draws content under it, so the toolbar is
                            // pushed down: the margin is AdHelper.getWindowWidth when
                            // AdHelper.isFloatingWindowShown returns true, else
                            // AdHelper.getWindowFlags.
                            toolbarParams.topMargin = AdHelper.isFloatingWindowShown(this) ? AdHelper.getWindowWidth(this) : AdHelper.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(toolbarParams);
                        } else {

                            if (!DeviceUtils.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A solid status bar needs no offset, so any margin set by an earlier
                            // penetrable config is reset to zero.
                            toolbarParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarParams);
                        }
                    }

                    // Render other components
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefresh != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                // Pulling down loads a fixed script instead of calling reload, so
                                // the page decides how to refresh; onPageFinished ends the
                                // spinner.
                                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
