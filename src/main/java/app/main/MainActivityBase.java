/*
 * Hosts the app's main screen and runs its startup work through a single serial task queue.
 * Startup tasks (config-driven ads, the agreement dialog, SDK start, a subclass-supplied task) are
 * queued by initSteps once onStateChanged marks the activity ready. Each task runs only while the
 * activity is resumed and stays at the queue head until scheduleTaskCheck removes it, so every
 * task or its callbacks must end by calling scheduleTaskCheck or the queue stalls. The activity
 * also watches the app's other activities to show ads after a splash launch, defers service starts
 * until the process is in the foreground, and routes back presses into an embedded WebView.
 */
package app.main;


import codec.StringDecoder;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import hclk6.qwkbgvhv5.mnubiwoiam4.cbrvqby4.risk.RiskActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.base.BaseMainActivity;
import app.ui.info.PermissionActivity;
import app.base.net.model.ApiResponse;
import app.base.net.model.TaskBundle;
import app.base.net.model.TitleDescModel;
import app.base.net.model.UserInfo;
import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.PrivacyActivity;
import sdk.core.lib.splash.ui.SplashActivity;
import app.sdk.init.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.newscan.panoramic.R;
import app.ads.host.AdFragment;

import lifecycle.ActivityLifecycleForwarder;

import app.checkin.UserViewModel;

import route.RouteRequest;

import sdk.api.ServiceRegistry;

import app.config2.ConfigBuilder;

import app.calendar.SoftInputLayoutFixer;

import app.permission.AdStatusCallback;

import app.ad.bridge.PermissionResultAdapter;
import app.ad.bridge.AdInteractionAdapter;
import app.ad.bridge.RewardVideoAdapter;
import app.ad.bridge.AdInteractionCallbackAdapter;
import app.ad.bridge.RewardHostCallbackAdapter;

import agreement.AgreementDialog;

import wallet.UserBalance;

import router.RouteHandler;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainActivityBase extends BaseMainActivity {
    /**
     * Static, so it is shared by every instance in the process; initSdk uses it to start the risk
     * activity at most once per process.
     */
    private static boolean sdkStarted;
    /**
     * The head element is the task currently running or about to run; finishCurrentTask removes it
     * only after the task reports completion through scheduleTaskCheck.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    private boolean isRootTask;
    /**
     * 0 means idle and 1 means a head task is posted or running; finishCurrentTask acts only in
     * state 1.
     */
    private int taskState;
    /**
     * Counts the startup tasks still ahead in the queue; insertTask places new tasks right after
     * them, and finishCurrentTask decrements it, so it can drop below zero and is clamped back to
     * 0 before reuse.
     */
    private int pendingCount;
    /**
     * Created on the main looper in initContent; every delayed queue step posts through it, so
     * tasks must not be scheduled before initContent runs.
     */
    public Handler handler;
    public WeakReference<Activity> activityRef2;
    /**
     * True while the process is in the foreground; only the process lifecycle observer sets it,
     * and that observer exists only for a root-task instance.
     */
    public boolean started;
    /**
     * Set in onStateChanged; until then tryRunQueue and hasPendingTask refuse to start any task.
     */
    public boolean ready;
    public boolean paused;
    private SoftInputLayoutFixer helper;
    private List<Runnable> deferredRunnables = new ArrayList<>();
    private LifecycleObserver lifecycleObserver;
    /**
     * Registered with the Application in onStateChanged and unregistered in onDestroy; extra
     * listeners can be attached through registerCallbacks.
     */
    private final ActivityLifecycleForwarder activityCallbacks ;

    public MainActivityBase() {
        // Assumed root until onCreate finds otherwise; it gates tab setup, the lifecycle observer
        // and the cleanup in onDestroy.
        isRootTask = true;
        activityCallbacks= new ActivityLifecycleForwarder() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Runs for every activity the app creates while this one is registered, so
                // onActivityReady can react to a splash screen launch.
                onActivityReady(activity);
            }
        };
    }

    @Override
    public void onStateChanged(int root) {
        // Must be set before initSteps, because the tasks it queues are started only when ready is
        // true.
        ready = true;
        super.onStateChanged(root);
        sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        initSteps();
        PermissionActivity.setItems(buildTabItems());
        // Registered only after initSteps, so activities created before this point never reach
        // onActivityReady.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        UserViewModel.getInstance().observeAccount(this, this::onUserInfo);
        // Handles the launch intent here as well as in onCreate, which covers root-task instances
        // that skip that branch.
        handleIntent(getIntent());
    }


    /**
     * Re-checks the run conditions when the delayed runnable fires; a pause during the 200 ms
     * delay resets taskState to 0 and leaves the head queued, so onResume's tryRunQueue runs it
     * again.
     */
    private boolean hasPendingTask() {
        if (isPaused() || !ready || taskQueue.size() <= 0) {
            taskState = 0;
            return false;
        }
        return true;
    }

    private void onNavigate(String s) {
        if (!TextUtils.isEmpty(s)) {
            jumpToTab(s);
        }
    }

    private void runQueuedTask() {
        if (hasPendingTask()) {
            // Runs the head without removing it; the task itself must end through
            // scheduleTaskCheck so finishCurrentTask can dequeue it.
            taskQueue.get(0).run();
        }
    }

    /**
     * Runs as the loadAdConfig task: when the config flag is off or the object is null, the task
     * ends at once through scheduleTaskCheck; otherwise it ends only when the adapter built on
     * this activity calls back.
     */
    private void handleConfig(JSONObject obj) {
        if (obj != null && obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceRegistry.getPayService().showWithCallback(
                        new ConfigBuilder(activityRef2.get())
                                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setClickable(false),
                        new AdInteractionAdapter(this));
            } else {
                ServiceRegistry.getPayService().showWithRewardCallback(
                        new ConfigBuilder(activityRef2.get())
                                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setClickable(false),
                        new RewardVideoAdapter(this));
            }
        } else {
            scheduleTaskCheck();
        }
    }


    /**
     * Unlike handleConfig this is not a queued task: it loads an ad now and queues only the step
     * that shows it once the loader reports its state.
     */
    private void handleSplashAd(JSONObject obj) {
        if (obj != null && obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean fullscreen = StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Both branches stop here without loading when the ad manager ignores the matching ad
            // type, so nothing is queued and no check is scheduled.
            if (fullscreen && AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!fullscreen && AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }

            AdLoader.getInstance().load(new RewardAdHostCallback() {
                @Override
                public void onStateChanged(int state) {
                    if (fullscreen) {
                        // Queues the show step through the serial queue, so it waits behind any
                        // running task and for the activity to be ready and resumed.
                        addTaskAndSchedule(() -> showRewardAd());
                    } else {
                        addTaskAndSchedule(() -> showInterstitialAd());
                    }
                }

                private void showInterstitialAd() {
                    ServiceRegistry.getPayService().showWithRewardCallback(
                            new ConfigBuilder(activityRef2.get())
                                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setClickable(false),
                            new RewardHostCallbackAdapter(this));
                }

                private void showRewardAd() {
                    ServiceRegistry.getPayService().showWithCallback(
                            new ConfigBuilder(activityRef2.get())
                                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setClickable(false),
                            new AdInteractionCallbackAdapter(this));
                }

                public void onAdStateChanged(boolean enabled) {
                    scheduleTaskCheck();
                }

                public void onResponse(boolean type,
                                            String code) {
                    scheduleTaskCheck();
                }

                @Override
                public void onReport(String p0, String p1, String p2) {

                }

            });

            // A second ad is requested right away from the analytics service, independent of the
            // loader callback above.
            if (fullscreen) {
                ServiceRegistry.getAnalyticsService()
                        .showFullScreenAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceRegistry.getAnalyticsService()
                        .showBannerAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void loadAdConfig() {
        ServiceRegistry.getConfigService().fetchConfig(this::handleConfig);
    }

    /**
     * Called 100 ms after a task reports completion; the taskState check makes a second completion
     * report for the same task a no-op.
     */
    private void finishCurrentTask() {
        if (taskState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            taskState = 0;
            // Starts the next head immediately; with an empty queue tryRunQueue just leaves the
            // state at 0.
            tryRunQueue();
        }
    }

    private void onAgreeResult(int code) {
        // Code 1 is the only result that queues SDK start, and the static flag prevents queueing
        // it again after the SDK has already started.
        if (code == 1 && !sdkStarted) {
            addTaskAndSchedule(this::initSdk);
        }
    }

    @Override
    public Resources getResources() {
        // When scaling is enabled and the system font scale differs from 1.0, resources come from
        // a context built on a default Configuration, so text ignores the user's font size; for
        // example a font scale of 1.3 yields resources at scale 1.0.
        boolean shouldScale = shouldScaleFont();
        if (shouldScale && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context scaledContext = createConfigurationContext(configuration);
            return scaledContext.getResources();
        } else {
            return super.getResources();
        }
    }

    /**
     * Subclasses return true to pin the font scale as getResources describes.
     */
    public boolean shouldScaleFont() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The system back action runs only when the current tab's WebView did not consume it.
        if (!goBackInWebView()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // An instance that is not the task root handles its intent before super.onCreate and skips
        // the root-only setup and cleanup later.
        if (!isTaskRoot()) {
            isRootTask = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Any exception from startService is discarded, so a failed deferred start leaves no trace.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Root-only cleanup mirrors what setupFlags and registerLifecycleObserver registered for
        // the root instance.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredRunnables.clear();
            onDestroyHook();
        }
        if (helper != null) {
            helper.detach();
        }
        // Dropping the queue and the handler callbacks keeps posted task steps from running on a
        // destroyed activity.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserViewModel.getInstance().getAccountLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Resets the flag so a reused instance starts from the same assumption as the constructor.
        isRootTask = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The key is consumed whenever the WebView handled back, which also covers a web-mode
            // fragment that cannot go back.
            if (goBackInWebView()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public void onActivityReady(Activity ac) {
        if (isLoggedIn() && ac != null) {
            // A null intent yields an empty launch type, which matches neither splash nor web
            // type, so nothing is fetched.
            String launchType=ac.getIntent()!=null?ac.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})):"";
            // Only a SplashActivity launched with the splash or web type triggers the config fetch
            // that may show an ad over it.
            if ((AdLoader.TYPE_SPLASH.equals(launchType) || AdLoader.TYPE_WEB.equals(launchType))
                    && ac instanceof SplashActivity) {
                ServiceRegistry.getConfigService().fetchConfig(this::handleSplashAd);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        tryRunQueue();
    }

    /**
     * Same check as isSignedIn; both ask whether the device service is available.
     */
    public boolean isLoggedIn() {
        return ServiceRegistry.getDeviceService().isAvailable();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The single completion signal for queued tasks: after 100 ms it dequeues the head and starts
     * the next one.
     */
    public void scheduleTaskCheck() {
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    private void setupFlags(boolean needSdk, boolean isRootTask) {
        // Only the root-task instance registers the process observer, builds the tabs and listens
        // for tab navigation.
        if (isRootTask) {
            if(needSdk) {
                sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            registerLifecycleObserver();
            initTabs();
            BottomTabManager.getInstance().observer(this::onNavigate);
        }
    }

    /**
     * Public entry point that forwards the setup result to setupFlags.
     */
    public void onSetupResult(boolean needSdk, boolean rootTask) {
        setupFlags(needSdk, rootTask);
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // The whole intent handling is skipped unless this manifest meta-data value is present
            // and non-empty.
            if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                return;
            }
            boolean supportTraceMode;
            try {
                ComponentName cn = new ComponentName(getPackageName(),
                        InitializationProvider.class.getName());
                // The second gate reads meta-data declared on the AndroidX startup provider; a
                // missing provider lands in the catch and disables the rest.
                Bundle metaData = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    supportTraceMode = metaData.containsKey(StringDecoder.decode(new byte[]{
                            -77, -44, -85, -38, -20, -37, -83, -54, -89, -106, -91, -35,
                            -74, -51, -85, -106, -79, -36, -87, -106, -123, -35, -106, -51,
                            -85, -15, -84, -47, -74, -47, -93, -44, -85, -62, -89, -54}, new byte[]{}));
                } else {
                    supportTraceMode = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                supportTraceMode = false;
            }
            if (!supportTraceMode) {
                return;
            }
            String tabName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(tabName)) {
                try {
                    // The extra is Base64 text holding a JSON object; after decoding, tabName
                    // holds the JSON text, and bad Base64 or bad JSON are caught and logged.
                    tabName = new String(Base64.decode(tabName, Base64.DEFAULT));
                    JSONObject object = new JSONObject(tabName);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        // Stores a value for the bottom tab manager only when one JSON field
                        // matches the expected string.
                        BottomTabManager.getInstance()
                                .putValue(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            String reportStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + tabName;
            try {
                // Without this extra the method ends here; every later step also runs inside a
                // catch that discards every exception.
                String duidText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(duidText)) {
                    return;
                }
                // The helper class and its methods are looked up by name at run time
                Class<?> centerClass = Class.forName(StringDecoder.decode(new byte[]{
                        40, 8, 38, 73, 34, 0, 46, 31, 34, 9, 101, 20, 47, 12, 101, 55,
                        62, 20, 35, 42, 42, 9, 42, 0, 46, 21}, new byte[]{}));
                // The static factory is invoked with a null receiver, and its return value is the
                // instance used for the later reflective calls.
                Object center = centerClass.getDeclaredMethod(StringDecoder.decode(new byte[]{
                        -51, -84, -34, -128, -60, -70, -34, -88, -60, -86, -49}, new byte[]{})).invoke(null);
                String traceUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Read from the activity's current intent, not from the intent argument passed to
                // this method.
                String signature = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
                        -60, -1, -50, -18, -48, -8, -62, -20, -58, -30, -57}, new byte[]{}));
                if (TextUtils.isEmpty(signature)) {
                    String did = (String) centerClass.getMethod(StringDecoder.decode(new byte[]{
                                    -51, 53, -34, 19, -58, 57, -49, 62, -34, 57, -50}, new byte[]{}),
                            Context.class).invoke(center, getApplicationContext());
                    // A random UUID with a pattern removed serves as a nonce, so two computed
                    // signatures differ even for the same URL and id.
                    String nonce = UUID.randomUUID().toString()
                            .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    String gluid = traceUrl + did + nonce;
                    byte[] digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                            new byte[]{})).digest(gluid.getBytes(StandardCharsets.UTF_8));
                    // BigInteger with sign 1 treats the digest as a positive number, and
                    // toString(16) drops leading zeros, so a digest starting with byte 0x0a gives
                    // hex text starting with "a" and the result can be shorter than two characters
                    // per byte.
                    signature = new BigInteger(1, digest).toString(16);
                } else {
                    // A signature supplied by the intent is reported through statistics instead of
                    // being computed.
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{
                                            -64, 72, -45, 88, -50, 114, -62, 91, -62, 67, -45}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signature).send();
                }

                String reqUrl = String.format(
                        StringDecoder.decode(new byte[]{
                                42, 18, 16, 21, 26, 15, 21, 92, 84, 21, 93, 70, 22, 18, 16, 5, 5,
                                15, 30, 8, 75, 67, 2, 74, 81, 11, 2, 1, 56, 2, 75, 67, 2, 59}, new byte[]{}),
                        traceUrl, duidText, signature);
                if (duidText != null) {
                    // A non-numeric id throws NumberFormatException here, which the outer catch
                    // discards, so the reflective call below is skipped.
                    int duid = Integer.parseInt(duidText);
                    boolean support = (Boolean) centerClass.getDeclaredMethod(StringDecoder.decode(new byte[]{
                                    -97, 106, -126, 107, -86, 106, -119, 107, -114, 110, -113, 100,
                                    -95, 106, -97, 124, -115, 104, -119}, new byte[]{}),
                            Context.class, String.class, String.class, int.class)
                            .invoke(center, getApplicationContext(), traceUrl, signature, duid);

                    String result = StringDecoder.decode(new byte[]{
                            2, -76, 31, -75, 55, -76, 20, -75, 19, -80, 18, -70, 60, -76, 2, -94, 16, -74,
                            20, -15, 30, -65, 18, -67, 24, -78, 26, -15, 3, -76, 2, -92, 29, -91, 75},
                            new byte[]{}) + support;
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Public callback entry; through onStatusRefreshed it ends the current queued task.
     */
    public void onStatusChanged(boolean success, String message) {
        onStatusRefreshed(success, message);
    }

    /**
     * Callback used by the splash ad load; both extra methods are expected to end the queued show
     * task.
     */
    public interface RewardAdHostCallback extends AdStatusCallback {
        void onAdStateChanged(boolean enabled);

        void onResponse(boolean loaded, String message);
    }

    /**
     * Public callback entry; through onFlagChanged it ends the current queued task.
     */
    public void onFlagResult(boolean enabled) {
        onFlagChanged(enabled);
    }

    public void initSteps() {
        // The order fixes queue order: the config task first, then any task queued by the
        // agreement dialog's result, then whatever prepareUi queues.
        loadConfigIfSigned();
        requestPermissions();
        prepareUi();
        Runnable defer = buildDeferredTask();
        // Counts only the tasks queued so far, so the deferred task added next is not counted and
        // insertTask places new tasks ahead of it.
        pendingCount = taskQueue.size();
        if (defer != null) {
            addTaskAndSchedule(defer);
        }
        initAds();
    }

    public void requestPermissions() {
        // The dialog appears only when skipping is off, the device service is available and no
        // accepted agreement record exists; its result reaches onAgreeResult.
        if (!isAgreementSkipped() && ServiceRegistry.getDeviceService().isAvailable()
                && !ServiceRegistry.getAgreementService().getRecord().isAccepted()) {
            AgreementDialog.getInstance()
                    .show(activityRef2.get(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), i -> onAgreeResult(i));
        }
    }

    public void loadConfigIfSigned() {
        if (isSignedIn()) {
            addTaskAndSchedule(this::loadAdConfig);
        }
    }

    private void initSdk() {
        // Runs as a queued task and always ends through scheduleTaskCheck, whether or not it
        // started anything.
        if (!sdkStarted) {
            sdkStarted = true;
            RiskActivity.startFromSource1(activityRef2.get());
        }
        scheduleTaskCheck();
    }

    public boolean isSignedIn() {
        return ServiceRegistry.getDeviceService().isAvailable();
    }

    public void refreshConfig() {
        if (isSignedIn()) {
            // Not queued: the fetched config may show an ad directly, outside the serial task
            // order.
            ServiceRegistry.getConfigService().fetchConfig(this::handleAdResponse);
        }
    }

    private void handleAdResponse(JSONObject obj) {
        // A null object or a false flag shows nothing; otherwise a string match chooses a
        // full-screen ad over a banner.
        if (obj != null && obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceRegistry.getAnalyticsService()
                        .showFullScreenAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceRegistry.getAnalyticsService()
                        .showBannerAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Appends and tries to start the queue; the task runs at once only when nothing else is
     * running.
     */
    public void addTaskAndSchedule(Runnable task) {
        taskQueue.add(task);
        tryRunQueue();
    }

    /**
     * Appends without starting the queue, so the task waits for the next tryRunQueue call.
     */
    public void queueTask(Runnable runnable) {
        taskQueue.add(runnable);
    }

    // Starts the head of the queue after a short delay, one task at a time
    public void tryRunQueue() {
        // An empty queue forces the idle state, and a non-idle state means the head is already
        // posted, so a second call never posts it twice.
        if (taskQueue.size() > 0) {
            if (taskState == 0 && ready && !isPaused()) {
                taskState = 1;
                handler.postDelayed(this::runQueuedTask, 200L);
            }
        } else {
            taskState = 0;
        }
    }

    public boolean goBackInWebView() {
        // Only an AdFragment in the current tab can take the back press; any other page or a
        // missing tab view returns false.
        IQfqModule module = tabView != null ? tabView.getModule(tabView.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null && module.getFragment() instanceof AdFragment) {
            AdFragment fragment = (AdFragment) module.getFragment();
            WebView webView = AdFragment.getWebView(fragment);
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            // In web mode back is consumed even when the WebView has no history, so the activity
            // is not closed from that page.
            if (fragment.isWebMode()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void addUrgentTask(Runnable task) {
        // Goes to the very front when idle, or right behind the running head, so it is the next
        // task to run.
        taskQueue.add(taskState == 0 ? 0 : 1, task);
        // A negative count, left when more tasks finished than were counted, is reset before this
        // task is counted.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        tryRunQueue();
    }

    public synchronized void insertTask(Runnable runnable) {
        // While a task runs and no counted tasks remain, the new task goes right behind the
        // running head.
        if (taskState != 0 && pendingCount <= 0) {
            taskQueue.add(1, runnable);
        } else {
            // Otherwise it goes after the counted startup tasks, with the index clamped to the
            // queue bounds; for example a queue [A, B, C] with pendingCount 2 becomes [A, B, X, C]
            // and pendingCount becomes 3.
            taskQueue.add(pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount,
                    runnable);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        tryRunQueue();
    }

    public List<TitleDescModel> buildTabItems() {
        // Four entries, each with an empty description, handed to the permission screen in
        // onStateChanged.
        List<TitleDescModel> list = new ArrayList<>();
        list.add(new TitleDescModel(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        list.add(new TitleDescModel(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        list.add(new TitleDescModel(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        list.add(new TitleDescModel(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        return list;
    }

    @Override
    public boolean jumpToTab(String tabType) {
        // The parent handles known tabs first; only an unhandled non-empty type falls through to
        // sharing or the route handler.
        boolean jumped = super.jumpToTab(tabType);
        if (!jumped && !TextUtils.isEmpty(tabType)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tabType)) {
                // One tab type opens a share route built from the share service's base URL without
                // a loading indicator and reports itself handled.
                ServiceRegistry.getShareService().share(
                        activityRef2.get(),
                        new RouteRequest()
                                .setUrl(ServiceRegistry.getShareService().getBaseUrl()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setShowLoading(false));
                return true;
            } else {
                return RouteHandler.getInstance().dispatch(tabType);
            }
        }
        return jumped;
    }

    private void onStatusRefreshed(boolean enabled, String status) {
        scheduleTaskCheck();
    }

    private void onFlagChanged(boolean enabled) {
        scheduleTaskCheck();
    }

    private void onUserInfo(ApiResponse response) {
        // A null response yields a null info and a null bundle for onUserModel, and the balance is
        // updated only when info is present.
        UserInfo info = response == null ? null : response.ext;
        if (info != null) {
            ServiceRegistry.getUserService().updateBalance(
                    new UserBalance(
                            info.getSystime(),
                            info.getTs(),
                            info.getToken(),
                            info.getLtype(),
                            info.getUid(),
                            info.getSc(),
                            info.getCoin(),
                            info.getToday(),
                            info.getCash()));
        }
        // The response model is cast to TaskBundle, so a model of any other type throws here.
        onUserModel(info, response == null ? null : (TaskBundle) response.model);
    }

    @Override
    public boolean canPostUserInfo() {
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler and the weak reference are set before super.initContent, because code
        // reached from there and the queue depend on them.
        handler = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        helper = SoftInputLayoutFixer.attach(activityRef2.get());
        boolean isAgree = PrivacyActivity.isAgreed(getApplicationContext());
        if(isAgree) {
            sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        setAutoShowEnabled(false);
        // The agreement state read here is passed along so the adapter knows whether privacy was
        // already accepted.
        SdkManager.getInstance().addResultCallback(new PermissionResultAdapter(this,isAgree));
    }

    @Override
    public void showContent() {
        super.showContent();
        sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs after the content is shown, so any ad it triggers appears over the visible screen.
        refreshConfig();
    }
    public void registerCallbacks(ActivityLifecycleForwarder adapter) {
        activityCallbacks.addListener(adapter);
    }

    public void startServiceCompat(Intent intent, boolean foreground) {
        // Foreground start is used only from API 26 up to, but not including, API 31; outside that
        // range a foreground request takes the normal path.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
            }
        } else {
            // A plain start is attempted only while the process is in the foreground; otherwise it
            // waits for the next ON_START.
            if (started) {
                try {
                    startService(intent);
                } catch (Exception e) {
                }
            } else {
                // Started once the app comes back to the foreground
                deferredRunnables.add(() -> startServiceSafely(intent));
            }
        }
    }

    public void registerLifecycleObserver() {
        // Removing the old observer first prevents duplicate foreground and background callbacks
        // on repeated setup.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        // Starts deferred from before this registration are dropped and never run.
        deferredRunnables.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                started = true;
                // Flushes deferred service starts as soon as the process returns to the
                // foreground.
                drainDeferred();
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                started = false;
                onBackgroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void drainDeferred() {
        // Stops early if the process goes back to the background or the activity is finishing,
        // leaving the rest queued for the next ON_START.
        while (started && !isDestroyedOrFinishing() && deferredRunnables.size() > 0) {
            Runnable task = deferredRunnables.get(0);
            deferredRunnables.remove(0);
            // Each start is posted rather than run inline, so removal from the list finishes
            // before any start executes.
            handler.post(task::run);
        }
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Sends one statistics event whose single parameter carries the given value.
     */
    public void sendStatistic(String value) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        statistics.params(key, value).send();
    }

    /**
     * Subclass step run during initSteps before pendingCount is taken, so tasks it queues count as
     * startup tasks.
     */
    public abstract void prepareUi();

    public abstract void initTabs();

    public abstract void initAds();

    /**
     * May return null, in which case nothing is queued.
     */
    public abstract Runnable buildDeferredTask();

    public void onForegroundHook() {
    }

    public void onBackgroundHook() {
    }

    /**
     * Receives null info and null bundle when the account response is null.
     */
    public void onUserModel(UserInfo info, TaskBundle bundle) {
    }

    public void onDestroyHook() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }
}
