/*
 * Hosts a WebView page that is opened with a URL and an optional JSON page configuration, shapes
 * its toolbar and buttons from that configuration, and exposes JavaScript bridges to the page.
 * startActivity packs a config and the URL into the intent, and onCreate reads them back from the
 * intent or from saved state. It then builds the layout, wires the WebView and Chrome clients and
 * the bridges, registers local broadcast receivers and loads the URL. Page messages arrive through
 * a JsBridge handler and go to the registered MessageMarker interceptors, while host callbacks
 * such as reportResult, handleAdConfig and onPageConfigReceived push results back into the page or
 * start reward dialogs and delayed video ads. closeBrowser and onDestroy share the
 * errorResultDialog flag, so the CallbackRegistry entries are cleared at most once between them.
 */
package ad.popup;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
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
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;
import ads.captcha.ui.CoinRewardDialog;
import ads.captcha.ui.GiftRewardDialog;
import ad.config.model.InstallParams;
import ad.config.model.GiftRewardInfo;
import ad.config.model.ConfigInfo;
import ad.cache.BrowserConfig;
import ad.cache.PageConfig;
import app.client.main.ui.widget.CustomWebView;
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

import app.bridge2.MessageMarker;
import app.bridge2.BridgeResponseCallback;
import app.bridge2.JsBridge;
import app.bridge2.JsMethodInvoker;
import app.bridge2.HttpBridge;

import graphics.LoadingDrawable;

import app.adutil.AdHelper;

import host.ActivityHost;

import app.ads.AdSdkManager;

public class WebBrowserActivity extends OrientationFixActivity implements HostContainer, ActivityHost {
    /**
     * Created lazily the first time the loading indicator is shown, then reused; updateLoading
     * starts and stops it.
     */
    private LoadingDrawable loadingDrawable;
    private ImageView ivResult;

    /**
     * Single-Uri upload callback set by the openFileChooser overloads; onActivityResult answers it
     * once and then clears it.
     */
    private ValueCallback<Uri> saved;
    /**
     * Multi-Uri callback set by onShowFileChooser; onActivityResult gives it priority over saved,
     * and handleFileResult clears it after one answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code that openImagePicker starts the picker with and that onActivityResult and
     * handleFileResult match; 17 is the only other code onActivityResult acts on.
     */
    private static final int tvRecount = 10000;
    /**
     * URL the page was opened with; onCreate finishes at once when it is empty, and
     * onSaveInstanceState persists it.
     */
    private String originalFilePath;
    /**
     * Holds the activity itself, set first in onCreate and returned by getContextOf to the
     * listeners and clients.
     */
    private Context getLayoutId;
    /**
     * md5 hex of originalFilePath, used as the CallbackRegistry key; it stays null when
     * loadCachedPage sees an empty URL.
     */
    private String currentUrl;

    /**
     * Handler used for the delayed hide of the loading indicator and for the delayed video ads in
     * handleAdConfig.
     */
    private LockedHandler tvCountUnit;
    /**
     * Last value of one request header captured in shouldInterceptRequest, replayed as an extra
     * header on same-host navigations.
     */
    private String cookie;
    /**
     * bridge2 JsBridge whose single handler routes page messages to dispatchToInterceptors; its
     * loadPage runs on every page start and finish.
     */
    private JsBridge isError;
    private WebBridge webBridge;
    /**
     * Last InstallParams given to bindInstallParams, reused when request code 17 returns.
     */
    private InstallParams isSample;
    /**
     * Parsed page configuration; when it is null, initLayout picks the plain layout, the back
     * button does nothing and onKeyDown falls back to default handling.
     */
    private PageConfig count;
    /**
     * tvClose is the refresh button: initViews binds it to R.id.refresh_iv and gives it the reload
     * listener.
     */
    private ImageView backIv, closeIv, tvClose;
    private TextView ivTip;
    private CustomWebView webView;
    private SwipeRefreshLayout countType;
    /**
     * Toolbar container whose background colour and top margin applyPageConfig sets.
     */
    private RelativeLayout tvCountNumber;
    private ShareHolder.WxShareResultReceiver llSave;
    private ShareHolder.DownloadReceiver downloadReceiver;
    /**
     * app.bridge JsBridge, added as a JavaScript interface and also handed to ShareHolder for its
     * receivers.
     */
    private app.bridge.JsBridge clTop;
    /**
     * Interceptors tried in insertion order; initViews adds an HttpBridge first, so it is offered
     * every message before any added through addInterceptor.
     */
    private final List<MessageMarker> historyDialog = new ArrayList<>();
    /**
     * Set once by onPageReady; after that every onResume loads a URL from StringDecoder into the
     * page.
     */
    private boolean countErrorReasonDialog = false;
    /**
     * True once closeBrowser has disabled JavaScript and cleared callbacks, so onDestroy skips
     * clearing them a second time.
     */
    private boolean errorResultDialog = false;


    /**
     * Builds a fresh BrowserConfig from the caller's title and URL with fixed options (orientation
     * 1, no refresh, back shown, close hidden, toolbar status 1) and puts both the built config
     * and the URL into the intent. A blank title becomes an empty string. The extra keys must
     * match those readIntentData reads.
     */
    public static void startActivity(Activity context, BrowserConfig config) {
        Intent intent = new Intent();

        BrowserConfig.Builder builder = new BrowserConfig.Builder();
        builder.title(JsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle()).url(config.getUrl())
                .orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(context, WebBrowserActivity.class);
        context.startActivity(intent);
    }

    /**
     * Registers two CallbackRegistry listeners keyed by the md5 of the URL. The one under the bare
     * hash loads a URL built around the reported value and the original URL; the one under the
     * prefixed hash loads a fixed URL. When the URL is empty nothing is registered and currentUrl
     * stays null, which clearCallbacks relies on.
     */
    private void loadCachedPage() {
        if (!DeviceUtils.isEmptyString(originalFilePath)) {
            currentUrl = AdRequestParams.md5Hex(originalFilePath);
            CallbackRegistry.getInstance().addCallback(currentUrl, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String url) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + originalFilePath + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            CallbackRegistry.getInstance().addCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String url) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button spins once with the rotate animation as visual feedback, while the
                // reload starts at the same time.
                Animation animation = AnimationUtils.loadAnimation(getContextOf(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Answers filePathCallback with the picked Uris. ClipData items fill the array first, but a
     * non-null data string then replaces it with a single Uri, so three clip items plus a data
     * string yield one Uri. A cancelled pick or null data answers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == tvRecount && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];

                    for (int i = 0; i < clipData.getItemCount(); i++) {

                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            // Clearing the callback after answering means a second result with the same code finds
            // it null and is ignored.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * The first call disables JavaScript and clears the CallbackRegistry entries; later calls only
     * finish. Every path ends in finish().
     */
    private void closeBrowser() {
        if (!errorResultDialog) {
            errorResultDialog = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCallbacks();
        }
        finish();
    }

    /**
     * Static forwarders like this one let the anonymous listeners and clients reach private
     * members.
     */
    public static void exitBrowser(WebBrowserActivity activity) {
        activity.closeBrowser();
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Exposes the swipe layout to the WebViewClient so onPageFinished can stop the refresh
     * spinner.
     */
    public static SwipeRefreshLayout getSwipeRefresh(WebBrowserActivity activity) {
        return activity.countType;
    }

    /**
     * With no config the click does nothing. Otherwise the WebView goes back in its history when
     * it can. At the first page, with button info and intercept set, a URL is loaded into the page
     * instead of closing; in every other case the browser closes with the exit animation.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == null) {
                    return;
                }
                if (count.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (count.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            exitBrowser(WebBrowserActivity.this);
                            finishBrowser(WebBrowserActivity.this);
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitBrowser(WebBrowserActivity.this);
                        finishFromOuter(WebBrowserActivity.this);
                    }
                }
            }
        };
    }

    /**
     * finishBrowser, finishFromOuter and finishFromInner all call exitWithAnimation the same way
     * and differ only in which listener uses them.
     */
    public static void finishBrowser(WebBrowserActivity activity) {
        activity.exitWithAnimation();
    }

    public static void launchFilePicker(WebBrowserActivity activity) {
        activity.openImagePicker();
    }

    /**
     * Starts the picker with an action and type from StringDecoder on the external images URI,
     * using request code tvRecount. Any exception, such as no activity matching, is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, tvRecount);
        } catch (Exception e) {
        }
    }

    /**
     * Schedules a null update under the prefixed key on every call, even when currentUrl is null.
     * It removes both listeners only under the same condition in which loadCachedPage registered
     * them.
     */
    private void clearCallbacks() {
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl, null);
        if (currentUrl != null && !DeviceUtils.isEmptyString(originalFilePath)) {
            CallbackRegistry.getInstance().removeCallback(currentUrl);
            CallbackRegistry.getInstance().removeCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
        }
    }

    public static PageConfig getPageConfig(WebBrowserActivity activity) {
        return activity.count;
    }

    /**
     * Must run after readIntentData, since the layout depends on the parsed toolbar, and before
     * initViews, which looks up views from it.
     */
    private void initLayout() {
        if (count != null && count.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    public static void finishFromOuter(WebBrowserActivity activity) {
        activity.exitWithAnimation();
    }

    /**
     * Returns the value it stored so the caller can use it inline.
     */
    public static String setCookieValue(WebBrowserActivity activity, String cookie) {
        activity.cookie = cookie;
        return cookie;
    }

    /**
     * Shows or hides the loading image. Showing starts the drawable and schedules a hide 1000 * 5
     * = 5000 ms later through the handler, so the spinner is cleared even when onPageFinished
     * never fires. Hiding stops the drawable. Exceptions are printed and ignored.
     */
    private void updateLoading(int visibility) {
        try {
            ivResult.setVisibility(visibility);
            if (ivResult.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                ivResult.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                tvCountUnit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide hops to the UI thread before touching the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoading(View.GONE);
                            }
                        });
                    }
                }, 1000 * 5);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the error view's button, so a failed load can be retried without the rotate
     * animation.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    public static ValueCallback setFilePathCallback(WebBrowserActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    /**
     * Loads the original URL without extra headers; it runs last in onCreate, after the listeners
     * and receivers are in place.
     */
    private void loadInitialUrl() {
        webView.loadUrl(originalFilePath);
    }

    public static WebBridge getWebBridge(WebBrowserActivity activity) {
        return activity.webBridge;
    }

    /**
     * Closing skips the WebView history, unlike the back button.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitBrowser(WebBrowserActivity.this);
                finishFromInner(WebBrowserActivity.this);
            }
        };
    }

    public static void finishFromInner(WebBrowserActivity activity) {
        activity.exitWithAnimation();
    }

    /**
     * Creates one ShareHolder around the WebView and the app.bridge bridge, then registers two of
     * its inner receivers with LocalBroadcastManager, each for one action from StringDecoder.
     * onDestroy unregisters both. It needs webView, so it runs after initViews.
     */
    private void registerReceivers() {
        ShareHolder shareHolder = new ShareHolder(webView, clTop);
        downloadReceiver = shareHolder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        llSave = shareHolder.new WxShareResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(llSave, intentFilter);
    }

    public static CustomWebView getWebViewOf(WebBrowserActivity activity) {
        return activity.webView;
    }

    /**
     * Finds the views, creates the bridge2 JsBridge with one handler that forwards page messages
     * to dispatchToInterceptors, and sets the click listeners and the WebView and Chrome clients.
     * It adds the JavaScript interfaces last. Pull-to-refresh starts disabled until
     * applyPageConfig enables it.
     */
    private void initViews() {
        tvCountNumber = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        isError =  new JsBridge(getActivity(), webView);
        (historyDialog).add(new HttpBridge());
        isError.addHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, dataCallback) -> {
            dispatchToInterceptors(data, dataCallback);
        });

        countType = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(countType, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        ivTip = findViewById(R.id.title_tv);
        tvClose = findViewById(R.id.refresh_iv);
        ivResult = findViewById(R.id.loadingIv);

        // The error view is held by the WebView, so showError and onPageStarted can toggle it.
        webView.errorView = findViewById(R.id.netErrorView);
        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseListener());
        tvClose.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page notifies the bridge, hides the spinner and stops any
                // pull-to-refresh animation.
                if (WebBrowserActivity.getUrlHandler(WebBrowserActivity.this) != null) {
                    WebBrowserActivity.getUrlHandler(WebBrowserActivity.this).loadPage();
                }

                WebBrowserActivity.setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                WebBrowserActivity.getSwipeRefresh(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start notifies the bridge, shows the spinner and hides an error left
                // from an earlier load.
                if (WebBrowserActivity.getUrlHandler(WebBrowserActivity.this) != null) {
                    WebBrowserActivity.getUrlHandler(WebBrowserActivity.this).loadPage();
                }

                WebBrowserActivity.setLoadingVisibility(WebBrowserActivity.this, View.VISIBLE);
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // This overload reports the error code and failing URL through the custom
                // WebView's error view; the legacy overload below does the same.
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).showError(WebBrowserActivity.getContextOf(WebBrowserActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes any page with a certificate error fail to load rather than
                // proceed.
                handler.cancel();
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every request, subresources included, and off the UI thread. It copies
                // one header into cookie when present and returns the default response, so no
                // request is changed.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    WebBrowserActivity.setCookieValue(WebBrowserActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only pages of the opened page's host load here, where the bridges are.
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getUrl(WebBrowserActivity.this)).getHost())) {
                    // The map gets the captured header only when one exists; otherwise the same
                    // URL loads with an empty header map.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getCookie(WebBrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCookie(WebBrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Other schemes and other sites are handed to an external app.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no app can take the intent, IntentHelper opens a fixed target from
                    // StringDecoder instead.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        IntentHelper.openExternal(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // NEW_TASK with RESET_TASK_IF_NEEDED opens the target as its own task
                        // rather than on top of this browser.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true in both branches means the WebView never navigates on its own;
                // every top-level navigation goes through this method.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).showError(WebBrowserActivity.getContextOf(WebBrowserActivity.this), errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebBrowserActivity.setFilePathCallback(WebBrowserActivity.this, filePathCallback);
                WebBrowserActivity.launchFilePicker(WebBrowserActivity.this);
                return true;

            }

            // These overloads have no @Override; each stores its callback in saved and opens the
            // same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                WebBrowserActivity.setSaveCallback(WebBrowserActivity.this, uploadMsg);
                WebBrowserActivity.launchFilePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                WebBrowserActivity.setSaveCallback(WebBrowserActivity.this, uploadMsg);

                WebBrowserActivity.launchFilePicker(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                WebBrowserActivity.setSaveCallback(WebBrowserActivity.this, valueCallback);
                WebBrowserActivity.launchFilePicker(WebBrowserActivity.this);
            }
        });

        // The interfaces need webBridge and clTop, which onCreate creates before calling
        // initViews.
        addJsInterfaces();
    }

    // Offers the message to each registered handler until one accepts it.
    private void dispatchToInterceptors(Map paramMap, BridgeResponseCallback callback2) throws Throwable {
        boolean handled = false;
        for (MessageMarker interceptor : ((this.historyDialog))) {
            if (JsMethodInvoker.invoke(interceptor, paramMap, callback2)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    public static JsBridge getUrlHandler(WebBrowserActivity activity) {
        return activity.isError;
    }

    public static String getCookie(WebBrowserActivity activity) {
        return activity.cookie;
    }

    /**
     * Saved state takes precedence over the intent. Both sources use the same key pair that
     * onSaveInstanceState writes. The JSON config is parsed only when present, otherwise count
     * stays null.
     */
    private void readIntentData(@Nullable Bundle paramBundle) {
        String str = null;
        if (paramBundle != null) {
            str = paramBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            originalFilePath = paramBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            str = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            originalFilePath = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils.isEmptyString(str)) {
            this.count = new Gson().fromJson(str, PageConfig.class);
        }
    }

    public static ValueCallback setSaveCallback(WebBrowserActivity activity, ValueCallback callback) {
        activity.saved = callback;
        return callback;
    }

    public static void setLoadingVisibility(WebBrowserActivity activity, int visibility) {
        activity.updateLoading(visibility);
    }

    public static Context getContextOf(WebBrowserActivity activity) {
        return activity.getLayoutId;
    }

    public static String getUrl(WebBrowserActivity activity) {
        return activity.originalFilePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == tvRecount) {
            if (saved == null && filePathCallback == null) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (saved != null) {
                saved.onReceiveValue(result);
                saved = null;
            }
        } else if (requestCode == 17) {
            bindInstallParams(isSample);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses that onKeyDown does not consume end here and close the browser without
        // walking the WebView history.
        closeBrowser();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutId = this;
        clTop = new app.bridge.JsBridge(this);
        webBridge = new WebBridge(this);
        tvCountUnit = new LockedHandler();
        readIntentData(savedInstanceState);
        if (DeviceUtils.isEmptyString(originalFilePath)) {
            finish();
            return;
        }
        applyEnterAnimation();
        initLayout();
        initViews();
        applyPageConfig(count);
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        loadCachedPage();
        loadInitialUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the config as JSON and the URL under the keys readIntentData reads back on
        // restore.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(count));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), originalFilePath);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (llSave != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(llSave);
        }
        if (!errorResultDialog) {
            clearCallbacks();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (count == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (count.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && count.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeBrowser();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // webView.onResume resumes the paused WebView. Once onPageReady has fired, every resume
        // also notifies the page through a URL from StringDecoder.
        if (webView != null) {
            webView.onResume();
            if (countErrorReasonDialog) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * These report methods forward to ResultReporter together with the WebView that receives the
     * result.
     */
    @Override
    public void reportPair(String eventType, String value) {
        ResultReporter.reportPair(webView, eventType, value);
    }

    @Override
    public void reportEmpty() {
        ResultReporter.reportEmpty(webView);
    }

    @Override
    public void reportStatus(boolean state, String name) {
        ResultReporter.reportStatus(webView, state, name);
    }

    @Override
    public void reportResult(String eventType, int code) {
        // Builds a URL around the event type and code and loads it on the UI thread, so callers on
        // other threads can use it.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void handleAdConfig(int mode, String str) {
        if (mode == 1) {
            if (!DeviceUtils.isEmptyString(str)) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils.isEmptyString(str)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }

                    tvCountUnit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler after the delay, so the ad appears while or
                            // after the dialog shows.
                            getWebBridge(WebBrowserActivity.this).showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, configInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (mode == 2) {
            if (!DeviceUtils.isEmptyString(str)) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    GiftRewardInfo giftInfo = new GiftRewardInfo();
                    giftInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils.isEmptyString(str)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), giftInfo);
                        intent.setClass(this, GiftRewardDialog.class);
                        startActivity(intent);
                    }

                    tvCountUnit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getWebBridge(WebBrowserActivity.this).showVideoAdWithType(giftInfo.adConfig.adType, giftInfo.adConfig.adCode, null);
                        }
                    }, giftInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Duplicates by equals are ignored; new interceptors are tried after HttpBridge and any added
     * earlier.
     */
    public void addInterceptor(MessageMarker interceptor) {
        if (!historyDialog.contains(interceptor)) {
            (historyDialog).add(interceptor);
        }
    }

    @Override
    public void reportDefault() {
        ResultReporter.reportDefault(webView);
    }

    /**
     * With a toolbar, the colour, title and status bar follow the toolbar settings, and hidden
     * buttons become INVISIBLE so they keep their space. Pull-to-refresh stays off. Without a
     * toolbar, the status bar settings drive the toolbar's top margin, hidden buttons become GONE,
     * and pull-to-refresh follows its flag. A null config does nothing. Any exception, such as
     * Color.parseColor rejecting a colour string, is printed and leaves the remaining steps
     * unapplied.
     */
    public void applyPageConfig(PageConfig config) {
        try {
            if (config != null) {
                if (config.getToolbar() != null) {
                    if (DeviceUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar colour falls back to the SDK background colour, and the
                        // status bar below gets a colour from StringDecoder.
                        tvCountNumber.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        tvCountNumber.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils.isEmptyString(config.getToolbar().getTitle())) {
                        ivTip.setText(config.getToolbar().getTitle());
                        ivTip.setVisibility(View.VISIBLE);
                    } else {
                        ivTip.setVisibility(View.GONE);
                    }

                    if (DeviceUtils.isEmptyString(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            tvClose.setVisibility(View.VISIBLE);
                        } else {
                            tvClose.setVisibility(View.INVISIBLE);
                        }

                        if (countType != null) {
                            webView.setSwipeRefreshLayout(countType, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvCountNumber.getLayoutParams();
                            // A penetrable status bar lets the content draw under it, so the
                            // toolbar is pushed down. The margin is one of two AdHelper values,
                            // chosen by AdHelper.isFloatingWindowShown. The cast requires the
                            // toolbar's parent to be a FrameLayout.
                            layoutParams.topMargin = AdHelper.isFloatingWindowShown(this) ? AdHelper.getWindowWidth(this) : AdHelper.getWindowFlags(this);
                            tvCountNumber.setLayoutParams(layoutParams);
                        } else {
                            if (!DeviceUtils.isEmptyString(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvCountNumber.getLayoutParams();
                            layoutParams.topMargin = 0;
                            tvCountNumber.setLayoutParams(layoutParams);
                        }
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            tvClose.setVisibility(View.VISIBLE);
                        } else {
                            tvClose.setVisibility(View.GONE);
                        }
                        if (countType != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(countType, true);
                                // Pulling down loads a URL from StringDecoder into the page rather
                                // than calling reload.
                                countType.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(countType, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers both bridges under names from StringDecoder, so page scripts can call them by
     * those names.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(webBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(clTop, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the params so request code 17 in onActivityResult can report them again.
     */
    public void bindInstallParams(InstallParams installParams) {
        isSample = installParams;
        UsageAccessHelper.reportUsage(installParams, this);
    }

    @Override
    public void onPageReady() {
        if (!countErrorReasonDialog) {
            countErrorReasonDialog = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onPageConfigReceived(String str) {
        if (DeviceUtils.isEmptyString(str)) {
            return;
        }
        this.count = new Gson().fromJson(str, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(getPageConfig(WebBrowserActivity.this));
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return countType;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
