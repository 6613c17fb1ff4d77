/*
 * Runs process-wide startup for the app. It stores itself in static fields, builds the ad settings
 * once through the subclass's createConfig, and passes them to a signature check before branching
 * on process. The main process registers services, sets up the SDK, splash loader and image
 * loader, and runs AppInitializer2 only when privacy consent is already given. Other processes run
 * a private AppInitializer method by reflection, and register services only when the process name
 * ends with a decoded suffix. Both paths then run configureByReflection, refresh the ModuleManager
 * cache and, if a subclass supplies one, register a DefaultHelper with AdManager2.
 */
package app.base;


import codec.StringDecoder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ads.loader.GlideImageLoader;
import app.sdk.init.SdkManager;
import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.PrivacyActivity;
import app.base.sdk.splash.SplashConfig;

import app.calendar.SignatureGuard;
import app.calendar.AppInitializer2;
import app.calendar.AppHelper;

import com.bumptech.glide.request.target.ViewTarget;
import com.newscan.panoramic.R;

import services.MessageEvent;

import app.ads4.AdManager2;

import ad.settings.AdSettings;
import ad.settings.RefreshCallback;

import app.module.ConfigModel;
import navigation.ModuleManager;

import app.ads4.DefaultHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses must implement createConfig. Every other hook has a default: null for the listener,
 * launch config, service list, image loader, main activity and app config; false for isInitAllowed
 * and needsPreload; true for shouldLoadPlugins; 0 for getRetryCount.
 */
public abstract class BaseApplication extends Application {
    /**
     * These statics stay null until onCreate assigns them, so code that runs earlier, including
     * attachBaseContext, must not read them.
     */
    public static BaseApplication instance;
    public static Context context;

    /**
     * Filled on the first getConfig call and reused after that, so createConfig runs at most once
     * per instance.
     */
    private AdSettings config;
    public final String tag;

    public BaseApplication() {
        getBuildCode();
        tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        traceCall("");
        // From Android P a WebView data directory cannot be shared between processes of one app.
        // Each non-main process gets its own suffix here, before any WebView can be created in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        traceCall("");
        // Glide stores its request on views under this resource id, which must be set before the
        // first Glide load into a view.
        ViewTarget.setTagId(R.id.glideTag);
        instance = this;
        context = this;
        // The first getConfig call runs createConfig. If it returns null, the getRegion call on
        // the next line throws and startup stops.
        AdSettings config = getConfig();
        SignatureGuard.verifySignature(getApplicationContext(), config.getRegion());
        traceCall("");
        // Consent is read once here, and this one value decides both notifyPrivacyConfirm and
        // AppInitializer2.initApplication below.
        boolean isAgreed = PrivacyActivity.isAgreed(this);
        if (AppHelper.isMainProcess(this)) {
            registerServices();
            computeRatio(0.5178766631929276, 0.4734448931403006, 3394959758191760334L);
            if (isAgreed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // SdkManager is initialized with the settings before its listener is set and before
            // startSdkInit, keeping that order.
            SdkManager.getInstance().initialize(this, config);
            checkFlag(0.10237052605414709);
            SdkManager.getInstance().setReportListener(getAdListener());
            // An override that returns false skips startSdkInit, while initialize and
            // setReportListener above still run.
            if (shouldLoadPlugins()) {
                SdkManager.getInstance().startSdkInit(this);
            }
            if (isAgreed) {
                getBuildCode();
                AppInitializer2.initApplication(this);
            }
            AdLoader.getInstance().init(this, getLaunchConfig());
            traceCall("");
            QfqImageUtil.init(new GlideImageLoader());
            // With no provider from the subclass, a lambda that returns null for every key is
            // installed, so ModuleManager is never handed null.
            ModuleManager.ModuleProvider iImage = getImageLoader();
            if (iImage == null) {
                traceCall("");
                iImage = s -> null;
            }
            ModuleManager.getInstance().setModuleProvider(iImage);
            computeRatio(0.48274325737846335, 0.1865905533937603, 5070658275704074669L);
        } else {
            // In this branch notifyPrivacyConfirm runs without checking consent, and only in a
            // process whose name ends with the decoded suffix.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                registerServices();
                checkFlag(0.5928294608812865);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // The no-argument method named by the decoded string is looked up on AppInitializer's
            // runtime class and invoked. Any exception is printed and startup carries on.
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                Method method = initializer.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkFlag(0.2526194919112982);
                method.setAccessible(true);
                method.invoke(initializer);
                getBuildCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Everything from here runs in every process, after whichever branch ran above.
        configureByReflection();
        ModuleManager.getInstance().refreshCache(getApplicationContext(), getServiceList());
        getBuildCode();
        DefaultHelper defaultConfig = getAppConfig();
        // Registration is skipped while getAppConfig keeps its null default.
        if (defaultConfig != null) {
            AdManager2.getInstance().register(this, defaultConfig);
        }
        checkFlag(0.151428820476882);
    }

    /**
     * Two separate try blocks, so a failure in the first does not stop the second. The second
     * calls a static no-argument method, invoke with null, and sets a boolean field to true on the
     * object it returns.
     */
    private void configureByReflection() {
        try {
            Class<?> forName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeRatio(0.34124139661723163, 0.9187232655424149, -1493839211151980232L);
            Constructor<?> constructor = forName.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            checkFlag(0.921061267160357);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceCall("");
            method.setAccessible(true);
            Object target = method.invoke(null);
            Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            field.setBoolean(target, true);
        } catch (Exception e) {
            traceCall("");
            e.printStackTrace();
        }
    }

    public AdSettings getConfig() {
        if (config == null) {
            checkFlag(0.13284330695681723);
            config = createConfig();
        }
        return config;
    }

    /**
     * Must not return null, because onCreate calls getRegion on the result straight away.
     */
    public abstract AdSettings createConfig();

    public boolean needsPreload() {
        return false;
    }

    /**
     * 是否启动SDK初始化，默认true
     */
    public boolean shouldLoadPlugins() {
        return true;
    }

    /**
     * 是否允许初始化SDK
     */
    public boolean isInitAllowed() {
        // With this default false, registerServices and initSdkInfo return at once, so neither
        // adds anything to QfqService.
        return false;
    }

    /**
     * Copies fields from the cached settings into a new QfqSdkInfo and hands it to QfqService. The
     * isInitAllowed check repeats here because the method is public and may be called on its own.
     */
    public void initSdkInfo() {
        if (!isInitAllowed()) {
            return;
        }
        computeRatio(0.7889051789055461, 0.8977564112558817, 8223071980081316731L);
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        AdSettings config = getConfig();
        sdkInfo.setAppId(config.getAppName());
        sdkInfo.setAppName(config.getUserId());
        checkFlag(0.8542456267558141);
        sdkInfo.setDebug(config.isSkipAds());
        sdkInfo.setLogEnabled(config.isTrackingAllowed());
        sdkInfo.setCustomConfig(config.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        checkFlag(0.9800854198291132);
    }

    /**
     * When allowed, the SDK info is set first and the MessageEvent service is added after it.
     * onCreate may call this in the main process and in a matching secondary process.
     */
    public void registerServices() {
        if (!isInitAllowed()) {
            computeRatio(0.371837172987875, 0.9132160654664225, -4003515932551520186L);
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new MessageEvent());
        getBuildCode();
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public RefreshCallback getAdListener() {
        return null;
    }

    public SplashConfig getLaunchConfig() {
        return null;
    }

    public List<ConfigModel> getServiceList() {
        return null;
    }

    public ModuleManager.ModuleProvider getImageLoader() {
        return null;
    }

    public DefaultHelper getAppConfig() {
        return null;
    }

    public int getRetryCount() {
        return 0;
    }

    /**
     * Returns the same constant every time.
     */
    public static int getBuildCode() {
        return -101019661;
    }

    /**
     * Returns true for any argument.
     */
    public static boolean checkFlag(double samplingRate) {
        return true;
    }

    /**
     * Returns the same float for any arguments.
     */
    public static float computeRatio(double draw, double probability, long colorMask) {
        return 0.21780407F;
    }

    /**
     * Returns the same int for any message.
     */
    public static int traceCall(String message) {
        return 131672037;
    }
}
