/*
 * Base class for a splash screen that gates startup on privacy consent, starts SDK initialization
 * through SdkManager and then shows a splash ad. onCreate sets up a full-screen window, reads a
 * target page from the intent and calls startFlow. startFlow calls requestLoad, which registers a
 * SplashResultListener and starts init. The init result comes back through handleSplashUpdate and
 * leads to loadSplashAd on success. While waiting, a ValueAnimator counting 1 to 99 drives the
 * progress bar and status text; its end either retries automatically or shows a tap-to-retry
 * error. A WeChat login button adds a second path that also drives the SdkManager stage.
 */
package sdk.core.lib.splash.ui;


import codec.StringDecoder;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ads.AdSdkManager;
import app.adutil.AdHelper;
import app.permission.AdStatusCallback;
import listener.SplashResultListener;
import com.newscan.panoramic.R;
import app.sdk.init.SdkManager;
import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.PrivacyActivity;
import app.base.sdk.splash.SplashConfig;
import ad.settings.AdSettings;
import ad.settings.ResultListener;
import ad.SplashAd;
import app.calendar.AppInitializer2;
import app.calendar.FeatureFlags;
import app.calendar.StatusBarUtils;
import app.calendar.ToastUtils2;
import wechat.share.WeChatApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动Activity
 * 父类，处理开屏相关逻辑
 */
public abstract class SplashActivity extends FragmentActivity{
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 目标页
     */
    public String targetPage;

    /**
     * Created in onCreate before startFlow; loadSplashAd uses it only when the AdLoader.showSplash
     * branch is not chosen.
     */
    private SplashAd presenter;

    /**
     * Static, so it reflects the latest onCreate (true) or onDestroy (false) of any instance, not
     * of one particular instance.
     */
    public static boolean alive;

    /**
     * Registered with SdkManager on the first requestLoad only; the null check keeps retries from
     * adding the same callback again.
     */
    private ResultListener loginListener;

    /**
     * Passed to the privacy check and to both ad loaders instead of this.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Its bottom padding also acts as a flag: prepareSplash and bindWxButton may zero it, and
     * onFinish passes paddingBottom == 0 on to the next activity.
     */
    public ViewGroup splashContainer;
    private ProgressBar progressBar;
    public ValueAnimator progressAnimator;
    private View progressContainer;
    private TextView statusText;
    private ImageView wxLoginButton;
    private TextView appNameView;
    /**
     * Set by onAnimationCancel and cleared right after start(), so onAnimationEnd can tell a
     * natural timeout from an end caused by cancel().
     */
    private boolean animationCancelled;
    /**
     * Automatic retries already made after progress timeouts; it also switches the status text to
     * the retry pattern and forces startSdkInit. It is reset to 0 once the error is shown.
     */
    private int retryCount;
    /**
     * Set only by a retry tap and consumed by the next requestLoad, which then restarts init even
     * if a login is in progress.
     */
    private boolean userRetry;
    /**
     * Becomes true on the first successful init; after that, a progress timeout no longer retries
     * or shows an error.
     */
    private boolean initialized = false;

    /**
     * 开屏初始化结果回调
     *
     * @param isSuccess 是否初始化成功
     */
    private void onSplashUpdate(final boolean isSuccess) {
        // Posted to the UI thread so the views below can be touched whatever thread reports the
        // result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    initialized = true;
                    // isLoginRequired returns false here, so prepareSplash runs unless a subclass
                    // overrides it.
                    if(isLoginRequired()) {
                        prepareSplashAfterLogin();
                    }else{
                        prepareSplash();
                    }
                    SdkManager.getInstance().bindAccount(getApplicationContext());
                } else {
                    // On failure the WeChat button is shown only while a login is in progress, and
                    // the progress is hidden in that case. At stage 3 the finished state is also
                    // shown first.
                    if (wxLoginButton != null) {
                        if (SdkManager.getInstance().isLoginInProgress()) {
                            hideProgress();
                            if (3 == SdkManager.getInstance().getStage()) {
                                showLoadComplete();
                            }
                            wxLoginButton.setVisibility(View.VISIBLE);
                        } else {
                            wxLoginButton.setVisibility(View.GONE);
                        }
                    }
                }

                // The subclass hears about both outcomes after the views above have been updated.
                onSplashVisibility(isSuccess);
            }
        });
    }

    public void handleSplashUpdate(boolean isSuccess) {
        onSplashUpdate(isSuccess);
    }

    public boolean isLoginRequired(){
        return false;
    }

    public abstract void onSplashVisibility(boolean isShow);

    /**
     * Acts only when the config is in test mode and a device id exists. It shows the id and
     * FeatureFlags.getLimit() through a formatted string, then hides the text 500 ms later.
     */
    public void showUserInfo(){
        AdSettings config = SdkManager.getInstance().getConfig();
        if(config!=null && config.isTestMode()) {
            String deviceId = AdHelper.getDeviceId();
            if(TextUtils.isEmpty(deviceId)){
                return;
            }

            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId,FeatureFlags.getLimit()));
            tvUser.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvUser.setVisibility(View.GONE);
                }
            }, 500);
        }
    }

    /**
     * The transparent status bar is applied before super.onCreate. requestWindowFeature must run
     * before setContentView, because the Android framework rejects window features requested after
     * content is set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置状态栏透明
        StatusBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so each subclass decides the orientation
        // applied at creation.
        setRequestedOrientation(getRequestedOrientation());
        alive = true;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());

        activityRef = new WeakReference<>(this);
        initViews();

        // If the intent or the extra is missing, or the extra is empty, targetPage falls back to a
        // fixed default.
        targetPage = getIntent() == null ? null : getIntent().getStringExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(targetPage)) {
            targetPage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The presenter must exist before startFlow, because a quick init success can reach
        // loadSplashAd.
        presenter = new SplashAd();

        startFlow();
    }

    /**
     * 获取布局
     *
     * @return 布局Id
     */
    public int getLayoutId(){
        return R.layout.activity_qfq_splash;
    }

    public String getLoadErrorTips(){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void startFlow() {
        // When ensureAgreed returns false, nothing is loaded here; onActivityResult handles
        // request code 70 separately.
        if (PrivacyActivity.ensureAgreed(activityRef.get())) {
            requestLoad(false);

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    /**
     * For the target page that matches the fixed string, the progress countdown starts; for any
     * other page only the test-mode user info is shown. onLoadFinished is then called
     * synchronously, before any init result has arrived.
     */
    public void requestLoad(boolean isRetry){
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage)){
            //开始倒计时
            startProgressAnimation();
        }else{
            showUserInfo();
        }
        if(loginListener == null){
            loginListener = new SplashResultListener(this);
            SdkManager.getInstance().addResultCallback(loginListener);
        }

        // A retry always restarts init. A first load starts it only when no login is in progress,
        // so an ongoing login is not restarted.
        if(userRetry || retryCount > 0){
            userRetry = false;
            SdkManager.getInstance().startSdkInit(getApplication());
        }else{
            if(!SdkManager.getInstance().isLoginInProgress()) {
                SdkManager.getInstance().startSdkInit(getApplication());
            }
        }

        onLoadFinished();
    }

    public abstract void onLoadFinished();

    /**
     * 隐藏进度
     */
    public void hideProgress(){
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public void prepareSplash() {
        // Zeroed padding for other target pages is read back in onFinish as paddingBottom == 0.
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage)){
            View llBottom = splashContainer;
            llBottom.setPadding(0, 0, 0, 0);
        }

        loadSplashAd();
    }

    public void prepareSplashAfterLogin() {
        prepareSplash();
    }

    public abstract void onPrivacyAccepted();

    public void loadSplashAd() {

        // Any state change finishes this activity with a fade, whatever the state value is; a
        // report only hides the progress.
        AdLoader.getInstance().setStatusCallback(new AdStatusCallback() {
            @Override
            public void onStateChanged(int state) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onReport(String code, String subCode, String status) {
                hideProgress();
                showUserInfo();
            }
        });

        presenter.setListener(new SplashAd.SplashAdListener() {
            @Override
            public void onClose() {
                // Close and failure only pass stages 4 and 2 to AdLoader; onFinish opens the other
                // SplashActivity class with the target page and the padding flag.
                AdLoader.getInstance().notifyStage(4);
            }

            @Override
            public void onFinish(boolean isTargetPage) {
                app.base.sdk.splash.SplashActivity.start(activityRef.get(), targetPage, splashContainer.getPaddingBottom() == 0, isTargetPage);
            }

            @Override
            public void onFail(String msg) {
                AdLoader.getInstance().notifyStage(2);
            }
        });

        SplashConfig splashConfig = AdLoader.getInstance().getSplashConfig();
        // AdLoader.showSplash is used when the config asks for the original logic or when channel
        // or Huawei info exists. Otherwise the presenter shows the ad with AdLoader's timeout. The
        // last argument is true when targetPage differs from the fixed string.
        if((splashConfig!=null && splashConfig.isOriginalLogicLoadSplash())||AdSdkManager.getInstance().getSdkChannelInfo()!=null||AdSdkManager.getInstance().getHuaweiInfo()!=null) {
            AdLoader.getInstance().showSplash(activityRef.get(), splashContainer, targetPage,!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage));
        }else{
            presenter.showAd(activityRef.get(), targetPage,AdLoader.getInstance().getAdTimeout());
        }
    }

    /**
     * bindWxButton runs before the config is read. With no SplashConfig, the icon, name and top
     * logo keep their layout defaults.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        bindWxButton();

        SplashConfig splashConfig = AdLoader.getInstance().getSplashConfig();

        if(splashConfig!=null) {
            appNameView = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                iconView.setVisibility(splashConfig.isShowIconInSplashBottom()?View.VISIBLE:View.GONE);
            }
            
            if (appNameView != null) {
                // The app name uses INVISIBLE so it keeps its space, while the icon uses GONE. The
                // top logo shows exactly when the bottom app name is hidden.
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom()?View.VISIBLE:View.INVISIBLE);
            }

            ImageView logoTopView = findViewById(R.id.iv_splash_top);
            if(logoTopView!=null) {
                logoTopView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * 绑定微信登录按钮
     */
    private void bindWxButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Computed once and captured by the click listener, so later config changes do not affect
        // the privacy check for this button.
        final boolean isValid = isWxLoginAllowed();
        CheckBox privacyView = (CheckBox) findViewById(R.id.cb_privacy);
        if (isValid && privacyView!=null) {
            privacyView.setVisibility(View.VISIBLE);
        }

        //配置微信登录
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener((View v) -> onWxLoginClicked(isValid, privacyView, v));
        }

        // One-shot preference: when set, it enables the config and is removed, so it takes effect
        // on a single launch only.
        boolean flag = QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (flag) {
            SdkManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdSettings wxLogin = SdkManager.getInstance().getConfig();
        // Zeroing the container padding here also makes onFinish report paddingBottom == 0.
        if (wxLogin.isEnabled()) {
            View tllBottom = findViewById(R.id.splash_container);
            View tllTop = findViewById(R.id.iv_splash_top);
            tllTop.setPadding(0, 0, 0, 0);
            tllBottom.setPadding(0, 0, 0, 0);
        }
    }

    public boolean isWxLoginAllowed() {
        // Both conditions must hold: a manifest meta-data value equals a fixed string, and the
        // SdkManager config is enabled.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) && SdkManager.getInstance().getConfig().isEnabled();
    }

    /**
     * 微信登录点击
     *
     * @param isValidate  是否需要隐私协议勾选验证
     * @param privacyView 隐私协议勾选的view
     * @param v           当前view
     */
    private void onWxLoginClicked(boolean isValidate, CheckBox privacyView, View v) {
        // Stage 2 is set below once a login is requested, so repeated taps are ignored from then
        // on.
        if(SdkManager.getInstance().getStage() == 2){
            return;
        }

        //微信登录 打点
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();

        // The privacy box is checked only when isValidate is true. An unchecked box shows a toast,
        // records a statistic and stops before the stage changes.
        if (isValidate && privacyView != null && !privacyView.isChecked()) {
            ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();

            return;
        }

        // The stage is set before the app id and API checks, so each failure path below returns
        // with the stage already at 2.
        SdkManager.getInstance().updateStage((byte) 2);

        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            String status = StringDecoder.decode(new byte[]{}, new byte[]{});

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(error, status).send();

            return;
        }

        if (WeChatApi.getApi(getApplicationContext(),SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().failLogin(StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();

            return;
        }

        // When this preference is true, a logout message is shown and authorization is skipped.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            ToastUtils2.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();

            return;
        }

        // The animation is cleared before hiding, so a running animation cannot keep the button
        // drawn.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);

        //请求微信登录授权
        WeChatApi.authorize(getApplicationContext(),SdkManager.getInstance().getWeChatAppId(getApplicationContext()));

        //已经在运行中
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // If the countdown is already running, for example one started from requestLoad, it
            // continues instead of restarting.
            return;
        }
        //开始倒计时
        startProgressAnimation();
    }

    /**
     * 加载进度计时器
     */
    private void startProgressAnimation() {
        // Cancelling the old animator makes its own listener see animationCancelled, so its end
        // does not trigger a retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig splashConfig = AdLoader.getInstance().getSplashConfig();

        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener((ValueAnimator animator) -> {
            onProgressUpdate(splashConfig, animator);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // While a login is in progress the timeout shows the finished state, but
                // showLoadComplete acts only at stage 3.
                if (SdkManager.getInstance().isLoginInProgress()) {
                    showLoadComplete();
                } else if (!animationCancelled) {//取消动画导致的结束，不做处理
                    if (!initialized) {
                        // Example with getAutoRetryTimes() equal to 2: the first timeout sets
                        // retryCount to 1, and the second sets it to 2. Each calls
                        // requestLoad(true), which restarts the countdown only when targetPage
                        // matches the fixed string. A third timeout shows the error and resets the
                        // count to 0.
                        if (splashConfig != null && retryCount < splashConfig.getAutoRetryTimes()) {
                            retryCount++;
                            requestLoad(true);
                        } else {//重试结束
                            showLoadError();

                            retryCount = 0;
                        }
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The default is 15 s. A positive config value such as 8000 makes the bar go from 1 to 99
        // in 8 s; zero or negative values keep the default.
        long loadSplashTimeout=15000L;
        if(splashConfig!=null && splashConfig.getLoadSplashTimeout()>0){
            loadSplashTimeout = splashConfig.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(loadSplashTimeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start() so that a cancel of the previous animator, which fires during
        // setup, does not leave the flag set.
        animationCancelled = false;
    }

    private void onProgressUpdate(SplashConfig splashConfig, ValueAnimator animator) {
        // The value runs from 1 to 99; only showLoadComplete sets 100.
        int progress = (Integer) animator.getAnimatedValue();
        progressBar.setProgress(progress);
        String tips;
        if (SdkManager.getInstance().isLoginInProgress()) {
            tips = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
        } else {
            // The retry pattern receives retryCount then progress, for example (1, 40). The load
            // pattern receives only the progress. A config pattern is used when it is non-empty.
            if (retryCount > 0) {
                String retryTips =  StringDecoder.decode(new byte[]{}, new byte[]{});
                try{
                    String configRetryTips = splashConfig.getReloadSplashTips();
                    tips = String.format(Locale.getDefault(), TextUtils.isEmpty(configRetryTips)?retryTips:configRetryTips, retryCount, progress);
                }catch(Exception ex){
                    tips = String.format(Locale.getDefault(), retryTips, retryCount, progress);
                }
            } else {
                String loadTips= StringDecoder.decode(new byte[]{}, new byte[]{});
                try{
                    String configLoadTips = splashConfig.getLoadSplashTips();
                    tips = String.format(Locale.getDefault(), TextUtils.isEmpty(configLoadTips)?loadTips:configLoadTips, progress);
                }catch(Exception ex){
                    tips = String.format(Locale.getDefault(), loadTips, progress);
                }
            }

        }
        statusText.setText(tips);
    }

    private void showLoadComplete() {
        // Only stage 3 shows completion. Cancelling here sets animationCancelled, so the end
        // handler does not start a retry.
        if (SdkManager.getInstance().getStage() != 3) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig splashConfig = AdLoader.getInstance().getSplashConfig();
        // The message comes from the config first and otherwise from getLoadErrorTips(), which
        // subclasses can override.
        String loadSplashErrorTips = splashConfig == null ? null : splashConfig.getLoadSplashErrorTips();
        loadSplashErrorTips = TextUtils.isEmpty(loadSplashErrorTips)?getLoadErrorTips():loadSplashErrorTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(loadSplashErrorTips);
        // The container stays visible and becomes the retry target.
        progressContainer.setOnClickListener((View view) -> onRetryClicked(view));
    }

    /**
     * 重试点击回调
     *
     * @param view 当前view
     */
    private void onRetryClicked(View view) {
        // The listener is removed first, so a second tap cannot start a second load before the
        // error is shown again.
        progressContainer.setOnClickListener(null);
        userRetry = true;
        requestLoad(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, and onBackPressed is empty, so the user cannot leave the splash
        // with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        alive = false;
        // Cancelling the animator keeps its end handler from retrying or touching views after
        // destruction.
        hideProgress();
        super.onDestroy();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On request code 70, a cancel leaves the splash, and OK initializes the application
        // before the subclass continues.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                exitSplash();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initApplication(getApplication());
                onPrivacyAccepted();
            }
        }
    }
    private void exitSplash() {
        // A broadcast with a fixed action is sent before this activity finishes.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));

        finish();
    }
}
