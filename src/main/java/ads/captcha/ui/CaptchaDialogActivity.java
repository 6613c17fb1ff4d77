/*
 * Shows a square dialog that the back key cannot close, loads the captcha URL from the ad config
 * into a WebView, and reports the outcome to a static callback. Launching stores the callback and
 * passes the attempt limit as an extra. onCreate reads the limit, wires the refresh view and the
 * bridge handler, reports the display, then loads the page and starts a 5000 ms timer that shows
 * the refresh view unless the page signals it has loaded. Results from JS are posted to the
 * main-thread handler: a success closes the dialog at once, failures are counted up to the limit,
 * and a missing config counts as a pass.
 */
package ads.captcha.ui;


import codec.StringDecoder;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.cache.AdConfig2;
import com.newscan.panoramic.R;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.util.ScreenUtil;

import app.bridge2.BridgeResponseCallback;
import app.bridge2.JsBridge;
import app.bridge2.JsMethodInvoker;

import app.adutil.AdStateManager;

import app.device2.UrlChecker;

/**
 * 验证码弹窗 Activity
 * <p>
 * - 加载配置中的验证码地址；
 * - 超时后展示刷新按钮，支持用户手动点击刷新；
 * - 通过 JsBridge 向页面提供 JS 接口。
 */
public class CaptchaDialogActivity extends AppCompatActivity {
    /**
     * Receives the final outcome of the dialog: true with the page's payload on success, or false
     * with a null payload once the attempt limit is reached.
     */
    public interface CaptchaCallback {
        /**
         * @param success 是否验证码通过
         * @param payload 由页面传回的字符串
         */
        void onResult(boolean success, String payload);
    }

    /**
     * Intent extra key under which launchWithMaxAttempts stores the limit and onCreate reads it
     * back.
     */
    private static final String EXTRA_MAX_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_ATTEMPTS = 3;

    private WebView webView;
    private View refreshContainer;

    private int maxAttempts;
    /**
     * Failures reported by the page so far, compared against maxAttempts in onAttemptFailed.
     */
    private int failCount = 0;

    /**
     * Bound to the main looper, so the timeout and the result handling posted by notifyResult run
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = () -> showCaptchaView();
    /**
     * Static, so launch can set it before the activity exists and handleResult can read it later;
     * each later launch replaces it.
     */
    private static CaptchaCallback CALLBACK;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);

        adjustLayoutSize();

        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 3 when the caller left out the extra.
            maxAttempts = intent.getIntExtra(EXTRA_MAX_ATTEMPTS, DEFAULT_MAX_ATTEMPTS);
        }

        // 刷新按钮
        refreshContainer = findViewById(R.id.refresh_container);
        // A click reloads the page and starts the timer again.
        refreshContainer.setOnClickListener(this::onRefreshClicked);

        webView = findViewById(R.id.web_view);
        jsBridge = new JsBridge(this, webView);
        // 配置 WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose scheme, host and port match the configured captcha URL stay in this
                // WebView, and any other link goes to an outside app. Returning true stops the
                // WebView from loading the URL on its own.
                if (isCaptchaOrigin(url)) {
                    view.loadUrl(url);
                } else {
                    openExternally(url);
                }
                return true;
            }
        });

        // Each page request under this handler name goes to handleRequest, which dispatches it to
        // a new CaptchaJsBridge.
        jsBridge.addHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, callback) -> handleRequest(params, callback));

        reportShown();

        // loadCaptcha returns false when the config, the URL or the WebView is missing. The pass
        // is posted through notifyResult, so the callback runs after finish has been requested.
        boolean loaded = loadCaptcha();
        if (!loaded) {
            // 配置缺失，直接视为通过
            notifyResult(true, null);
            finish();
        }
    }

    /**
     * With the body left empty, the dialog can only close through a result.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }


    /**
     * 对外提供的启动入口，使用默认的最大尝试次数。
     */
    public static void launch(Context context, CaptchaCallback callback) {
        launchWithMaxAttempts(context, DEFAULT_MAX_ATTEMPTS, callback);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids remove the exit transition, which matches the no-animation flag set
        // at launch.
        overridePendingTransition(0, 0);
    }

    /**
     * 带最大尝试次数的启动方法。
     */
    public static void launchWithMaxAttempts(Context context, int maxAttempts, CaptchaCallback callback) {
        // A null context starts nothing and leaves any earlier callback in place.
        if (context == null) return;
        CALLBACK = callback;
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        intent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);
        // A non-Activity context such as the application context has no task of its own, so the
        // activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * 尝试加载验证码地址。成功返回 true，失败返回 false。
     */
    private boolean loadCaptcha() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) return false;
        String url = config.getCaptchaUrl();
        if (TextUtils.isEmpty(url) || webView == null || TextUtils.isEmpty(url)) return false;
        webView.loadUrl(url);
        // If the page never calls onPageLoaded, this timer shows the refresh view after 5 s.
        handler.postDelayed(timeoutRunnable, 5000);
        return true;
    }

    /**
     * Only scheme, host and port are compared, and paths are ignored. An https URL on the same
     * host with an explicit 8443 port fails, because getPort gives 8443 while the base without a
     * port gives -1.
     */
    private boolean isCaptchaOrigin(String url) {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(config.getCaptchaUrl())) return false;
        Uri base = Uri.parse(config.getCaptchaUrl());
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void openExternally(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            // ACTION_VIEW lets the system pick an app. If no app can handle the URI, the exception
            // is swallowed and nothing opens.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Hides the refresh view and reloads the page. The page must call onPageLoaded again to cancel
     * the new timeout.
     */
    private void onRefreshClicked(View v) {
        loadCaptcha();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(timeoutRunnable, 5000);
    }

    /**
     * Target of the timeout: it shows the refresh view so the user can reload.
     */
    private void showCaptchaView() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void adjustLayoutSize() {
        ViewGroup layout = (ViewGroup) findViewById(R.id.root);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // A 30 dp margin on each side is converted once as 60 dp. At density 3.0 on a 1080 px wide
        // screen that is 180 px, which leaves a 900 x 900 px square.
        int marginHorizontal = ScreenUtil.dpToPx(this, 30f * 2);
        int size = screenWidth - marginHorizontal;

        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp == null) {
            // A root without layout params gets RelativeLayout params, whose size is overwritten
            // just below.
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = size;
        lp.height = size; // 宽高相等
        layout.setLayoutParams(lp);
    }

    private void reportShown() {
        JSONObject data = new JSONObject();
        // Reports the display event with an empty JSON object.
        AdStateManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    private JsBridge jsBridge;

    private void handleRequest(Map args, BridgeResponseCallback callback) throws Throwable {
        // JsMethodInvoker returns false when the args match no bridge method, and the exception is
        // then thrown to whoever called the handler.
        if (!JsMethodInvoker.invoke(new CaptchaJsBridge(this), args, callback)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * JS 桥方法集合，供 WebView 中的 JS 调用：
     * - onPageLoaded：验证码页面加载完成；
     * - notifyCaptchaResult：验证码通过/失败；
     * - doGet / doPost：代理网络请求。
     */
    public static class CaptchaJsBridge {
        /**
         * A weak reference, so a bridge that outlives the activity does not keep it in memory.
         */
        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsBridge(CaptchaDialogActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Forwards the page's GET through the app's network API with null extra parameters and
            // returns its string result to JS.
            return UrlChecker.getApi().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            return UrlChecker.getApi().post(url, data);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String payload) {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                activity.notifyResult(success, payload);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                // When the page reports it has loaded, the pending timeout is cancelled and the
                // refresh view is hidden.
                activity.hideLoading();
            }
        }
    }

    /**
     * 隐藏刷新按钮，并移除超时回调。
     */
    public void hideLoading() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // Removes every pending post of timeoutRunnable from the handler.
        handler.removeCallbacks(timeoutRunnable);
    }

    public void notifyResult(boolean success, String msg) {
        // Posted rather than run directly, because bridge calls can arrive off the UI thread while
        // handleResult touches views and finishes the activity.
        handler.post(() -> handleResult(success, msg));
    }

    private void handleResult(boolean success, String msg) {

        if (success) {
            // 验证码成功：通知外部回调并结束弹窗
            reportResult(true, msg);
            if (CALLBACK != null) {
                CALLBACK.onResult(true, msg);
            }
            finish();
        } else {
            // 失败：累计尝试次数，达到上限后结束弹窗

            onAttemptFailed();
        }
    }

    private void onAttemptFailed() {
        failCount++;
        // With the default limit of 3, the third false result reports failure, notifies the
        // callback and closes the dialog. Earlier failures leave the page open for another try.
        if (failCount >= maxAttempts) {
            reportResult(false, null);
            if (CALLBACK != null) {
                CALLBACK.onResult(false, null);
            }
            finish();
        }
    }

    private void reportResult(boolean success, String payload) {
        JSONObject data = new JSONObject();
        try {
            // A null payload makes JSONObject.put remove that key instead of storing null.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (Throwable ignored) {
        }
        // Errors while filling the JSON are ignored, so the report is still sent with whatever
        // fields were added.
        AdStateManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }


}
