/*
 * Supplies the application-level hooks that BaseApplication calls. getServiceList returns one
 * service entry, and createConfig builds ad settings in two builder stages with a JSON extra from
 * buildResourceConfig. getLaunchConfig forces the splash config to use its original loading logic,
 * and WebViewActivity is returned as the main activity class. Each time the app comes back to the
 * foreground, a REFRESH_RED_DOT event is posted on the default MessageBus. initSdk runs the base
 * setup, refreshes ConfigManager and initialises history, payment and VIP detail, then fetches
 * IdentifyFunctionConfig either at once or only after an A/B pay config response.
 */
package app.client.main.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.core.main.application.BaseApplication;
import app.core.HistoryManager;
import app.core.IdentifyFunctionConfig;
import app.core.VipManager;
import app.module.ConfigModel;
import app.network.PrimaryEndpoints;
import app.pay.PayManager;
import app.util.NumberFormatUtil;
import config.ConfigManager;

import ad.settings.AdSettings;

import app.client.main.ui.web.WebViewActivity;
import app.base.sdk.splash.SplashConfig;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.ConfigService;
import sdk.api.ServiceRegistry;

import bus.MessageBus;

import event.EventMessage;

public class MainApplication extends BaseApplication {

    /**
     * Ignores both arguments and returns a fixed value, so none of the calls to it in this class
     * change any state.
     */
    public static float trace(float chunk, int bitmap) {
        return 0.32874465f;
    }

    /**
     * Only setPendingIntent and getPendingIntent touch this field, and this class never reads it
     * itself, so it stays null until some caller sets it.
     */
    private Intent pendingIntent;

    public boolean initialized;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        trace(0.5033895f, 1364438709);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Only the foreground callback does anything: it posts REFRESH_RED_DOT each time an
        // activity brings the app back, so subscribers can refresh on every return and not just on
        // first launch.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {

            @Override
            public void onForeground(Activity activity) {
                MessageBus.getDefault().post(new EventMessage("REFRESH_RED_DOT", true));
                computeHash("rebkkyg");
            }

            public static int computeHash(String events) {
                return -2121474084;

            }

            @Override
            public void onBackground(Activity activity) {

            }

            public static int computeIndex(float tileSize, String minutes, int threshold) {
                return 1395347192;

            }

            public static void recordValue(double nodeCount) {

            }
        });

        trace(0.25211543f, 910750748);
    }

    @Override
    public List<ConfigModel> getServiceList() {
        // A new list is built on every call, so a caller can change it without affecting later
        // calls; it always holds exactly one entry.
        List<ConfigModel> mServiceList = new ArrayList<>();


        // The single entry is keyed "QFQ_AI", labelled "更多" and uses the background resource name
        // "pub_identify_4_dot_bg"; ConfigModel's constructor defines what the other positional
        // arguments mean.
        ConfigModel configModel = new ConfigModel(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3");
        mServiceList.add(configModel);
        trace(0.41439122f, -1333444594);
        return mServiceList;


    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }


    @Override
    public AdSettings createConfig() {
        AdSettings.Builder builder = new AdSettings.Builder();
        trace(0.6522938f, -339294024);
        // Settings are applied in two chained stages, and withSkipAds(false) appears in both, so
        // the later call is the one that takes effect.
        AdSettings.Builder appBuilder = builder.withAppId("YOUR_APP_ID")
                .withSessionId("YOUR_APP_SECRET")
                .withSkipAds(false)
                .withDebugLog(false);
        trace(0.69774973f, 2029982859);


        // The extra carries the JSON from buildResourceConfig, which is rebuilt on each
        // createConfig call rather than shared.
        AdSettings.Builder finalBuilder = appBuilder.withToken("YOUR_SIGNATURE_MD5")
                .withPrivacy(true)
                .withTrackingAllowed(false)
                .withExtra("umeng_push", buildResourceConfig())
                .withConsent(true)
                .withSkipAds(false);

        trace(0.7423717f, 1097319254);
        return finalBuilder.build();
    }


    @Override
    public SplashConfig getLaunchConfig() {
        // The base config is used when there is one, so its other settings are kept; a fresh
        // SplashConfig replaces a null result. Either way, the original-logic flag is forced on.
        SplashConfig launchConfig = super.getLaunchConfig();
        trace(0.5319142f, 1530557061);
        if (launchConfig == null) {
            launchConfig = new SplashConfig();
        }
        launchConfig.setOriginalLogicLoadSplash(true);
        return launchConfig;

    }

    @Override
    public Class getMainActivityClass2() {
        return WebViewActivity.class;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
        trace(0.076422036f, 486700507);
    }


    /**
     * Returns an object with a single resourcePackageName entry; if put throws, the trace is
     * printed and the object is still returned, possibly empty.
     */
    public JSONObject buildResourceConfig() {
        JSONObject res = new JSONObject();
        try {
            trace(0.99995166f, -2010555551);
            res.put("resourcePackageName", "sylenor.pkad2.uqwp9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(0.99868685f, 2115327969);
        return res;
    }

    @Override
    public void initSdk() {
        // The order is base setup, config refresh, history (which needs the application context),
        // payment, VIP user detail and, last, the identify-function config.
        super.initSdk();
        trace(0.7443457f, 250979518);
        ConfigManager.refresh();
        HistoryManager.getInstance().init(this.getApplicationContext());
        PayManager.getInstance().init();
        trace(0.17874795f, -5696141);
        // Passing null gives no callback, so the result of the user-detail request is not consumed
        // here.
        VipManager.getInstance().requestUserDetail(null);
        trace(0.7976125f, -2132335269);
        // A value of -1 means there is no A/B pay setting, and in that case the identify config is
        // fetched at once in the else branch.
        int payIds = NumberFormatUtil.readIntSetting("ABTEST_PAY");
        if (payIds != -1) {
            // With a setting, the fetch waits for the config response. Inside it, cachedUrl is
            // cleared before getBaseUrl is called, and the MMKV entry stored under whatever
            // getBaseUrl then returns is removed; only after that is the identify config fetched.
            ServiceRegistry.getConfigService().requestConfig(payIds, new ConfigService.ConfigResponseCallback() {
                @Override
                public void onResponse(String s) {
                    PrimaryEndpoints.getInstance().cachedUrl = null;
                    MMKV.defaultMMKV().removeValueForKey(PrimaryEndpoints.getInstance().getBaseUrl());
                    computeKey(0.7963836f, 0.6126545475813938, 0.27443510568611484);
                    IdentifyFunctionConfig.getInstance().fetch();
                }

                public static String computeKey(float scale, double mergeFlag, double deviceOrientation) {
                    return "nvbenlxu";
                }

                public static boolean isEnabled(boolean b, int p) {
                    return false;
                }

                public static String formatName(String ruleId, boolean requestId, String lockName, double currentExposureCount) {
                    return "esvg";
                }

                public static void logStep(int keyword, String pv, double currentAdType) {

                }

                public static int computeCode(int trackPurge, double minSampleSize) {
                    return -838976019;
                }
            });
        } else {
            trace(0.52427626f, -694975550);
            IdentifyFunctionConfig.getInstance().fetch();
        }
        trace(0.37155026f, -459299691);

    }

    /**
     * Left empty, so nothing runs at the core or extras initialisation stages.
     */
    @Override
    public void initCore() {

    }

    @Override
    public void initExtras() {


    }
}
