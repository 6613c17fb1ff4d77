package app.base.sdk.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import app.ads.AdSdkManager;
import app.ads.wrapper.AdManager2;
import app.ads3.ActivityAdLoader;
import app.ads5.AdCache;
import app.permission.AdStatusCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The splash-ad engine: keeps the launch's SplashConfig, shows the splash ad through the app's ad layer
 * (AdManager2.loadSplashAd) in the container a splash activity gives, and tells that activity through its
 * AdStatusCallback when the splash is over (closed, skipped or failed).
 */
public class AdLoader {
    public static final String TYPE_SPLASH = "splash";
    public static final String TYPE_WEB = "web";
    private static final String PREFS = "ads_splash";
    private static final long DEFAULT_TIMEOUT = 5000L;
    private static final AdLoader INSTANCE = new AdLoader();

    private Application application;
    private String appId;
    private SplashConfig splashConfig;
    private AdStatusCallback statusCallback;
    private int stage = AdStatusCallback.STATE_IDLE;
    private boolean granted;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public static AdLoader get() {
        return INSTANCE;
    }

    public void init(Application app, SplashConfig config) {
        this.application = app;
        this.splashConfig = config;
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    /** Loads an ad code for the app (AdProviderAdapter.initSdk) and answers the status callback: onReport once loaded, failed otherwise. */
    public static void initialize(Context context, String appId) {
        INSTANCE.application = (Application) context.getApplicationContext();
        INSTANCE.appId = appId;
        if (!(context instanceof Activity)) {
            INSTANCE.notifyStage(AdStatusCallback.STATE_FAILED);
            return;
        }
        new ActivityAdLoader((Activity) context).loadReward(appId, new AdCache.AdLoadListener() {
            @Override
            public void onSuccess() {
                AdStatusCallback callback = INSTANCE.statusCallback;
                if (callback != null) callback.onReport(appId, null, null);
            }

            @Override
            public void onError(int code, String message) {
                INSTANCE.notifyStage(AdStatusCallback.STATE_FAILED);
            }
        });
    }

    public void setStatusCallback(AdStatusCallback callback) {
        this.statusCallback = callback;
    }

    public long getAdTimeout() {
        return splashConfig == null || splashConfig.getLoadSplashTimeout() <= 0 ? DEFAULT_TIMEOUT : splashConfig.getLoadSplashTimeout();
    }

    /** Records the splash stage (AdStatusCallback.STATE_*); a closed or failed splash tells the host to finish. */
    public void notifyStage(int state) {
        stage = state;
        AdStatusCallback callback = statusCallback;
        if (callback == null) return;
        callback.onStateChanged(state);
        if (state == AdStatusCallback.STATE_CLOSED || state == AdStatusCallback.STATE_FAILED) {
            statusCallback = null;
        }
    }

    public void load(AdStatusCallback callback) {
        load(0, callback);
    }

    public void load(int positionId, AdStatusCallback callback) {
        setStatusCallback(callback);
        stage = AdStatusCallback.STATE_LOADING;
    }

    public void show(Activity activity, ViewGroup container, String targetPage, boolean notDefaultTarget, boolean skipAnimation) {
        showSplash(activity, container, targetPage, notDefaultTarget);
    }

    /** Shows the configured splash code in the container; without a code the splash fails at once. */
    public void showSplash(Activity activity, ViewGroup container, String targetPage, boolean notDefaultTarget) {
        String adCode = AdSdkManager.getInstance().getSplashId();
        if (activity == null || container == null || adCode == null || adCode.isEmpty()) {
            notifyStage(AdStatusCallback.STATE_FAILED);
            return;
        }
        stage = AdStatusCallback.STATE_LOADING;
        AdManager2.loadSplashAd(activity, container, adCode, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String code, String id) {
                stage = AdStatusCallback.STATE_SHOWING;
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                notifyStage(AdStatusCallback.STATE_CLOSED);
            }

            @Override
            public void onError() {
                notifyStage(AdStatusCallback.STATE_FAILED);
            }
        });
    }

    /** The privacy/permission answer: the ad SDK may only start once it is granted. */
    public void handleResult(Application app, boolean granted) {
        this.application = app;
        this.granted = granted;
    }

    /** Forgets the cached splash state (on logout). */
    public static void clearAdCache(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        INSTANCE.stage = AdStatusCallback.STATE_IDLE;
    }

    /** Activities that do not count toward the app being in the foreground: the splash hosts and ad pages. */
    public static Set<String> getExcludedActivities() {
        Set<String> set = new HashSet<>();
        set.add(SplashActivity.class.getName());
        if (INSTANCE.splashConfig != null && INSTANCE.splashConfig.getSplashActivity() != null) {
            set.add(INSTANCE.splashConfig.getSplashActivity().getName());
        }
        set.add("ad.popup.AdPageActivity");
        set.add("ad.popup.PopupAdActivity");
        return set;
    }
}
