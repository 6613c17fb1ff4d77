/*
 * Base application that prepares services at process start and starts the SDKs only after the user
 * agrees to the privacy terms. onCreate runs the subclass's initCore in every process. In the main
 * process it then sets up the ServiceRegistry from getConfig(), binds one implementation to each
 * service interface, posts ServicesRegisteredEvent, runs initExtras and installs the app-state
 * listener. The ad SDK, config refreshes and splash whitelist entries are set up only when
 * handlePrivacy(true) is called. Subclasses supply the core and extra setup and the main activity
 * class.
 */
package app.core.main.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import app.account.ApiRequester;
import app.account.AppRouter;
import account.CallbackDefaults;
import app.account.RemoteConfig;
import app.account.UserManager;
import app.account.VideoCacheBridge;
import app.adutil.AdHelper;
import sdk.api.AgreementService;
import sdk.api.AuthService;
import sdk.api.ConfigService;
import sdk.api.DeviceService;
import sdk.api.NetworkService;
import sdk.api.PayService;
import sdk.api.ServiceRegistry;
import sdk.api.ShareService;
import sdk.api.UserService;
import sdk.api.VideoBridgeListener;
import app.ads.provider.AdProviderAdapter;
import app.ads.provider.LoginServiceImpl;
import bus.MessageBus;
import config.ConfigManager;
import event.ServicesRegisteredEvent;
import appstate.AppStateManager;
import app.base.sdk.splash.PrivacyActivity;
import app.base.sdk.splash.SplashConfig;
import app.wechat.auth.WechatLoginActivity;
import app.ads4.DefaultHelper;
import listener.AppStateListener;
import netconfig.NetConfigBuilder;
import ad.settings.AdSettings;
import app.calendar.AppHelper;
import app.calendar.WifiHook;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends app.base.BaseApplication {
    @Override
    public void onCreate() {
        // The parent's setup runs first, before any subclass or registry code.
        super.onCreate();
        initCore();
        probe("", 1438496787, 0.6289106224302088);
        // The Wi-Fi hook starts in every process when either flag is true, and is skipped only
        // when tracking is not allowed and ads are not skipped.
        if (getConfig().isTrackingAllowed()
                || getConfig().isSkipAds()
        ) {
            WifiHook.startHook(this);
        }
        // Services are registered only in the main process, so other processes get no
        // ServiceRegistry bindings from here.
        if (AppHelper.isMainProcess(this)) {
            probe("", 1260530466, 0.6752421295901779);
            initModules();
            // The event is posted after initModules, so its subscribers see every binding already
            // made.
            MessageBus.post(new ServicesRegisteredEvent());
            probe("", -1881735713, 0.4982509220631306);
            initExtras();
            AppStateManager.getInstance().setListener(new AppStateListener(this));
        }
        probe("", -46448562, 0.631394014105595);
    }

    /**
     * Despite its name, this binds NetworkService to a new ApiRequester.
     */
    public void registerConfigService() {
        ServiceRegistry.getInstance().registerService(NetworkService.class, new ApiRequester());
        probe("", 1833759949, 0.023315301154416046);
    }

    public void registerLoginService() {
        ServiceRegistry.getInstance().registerService(AuthService.class, new LoginServiceImpl());
        probe("", 238412151, 0.3943468566220336);
    }

    /**
     * initNetworkConfig runs first so that registry.init happens before any registerService call.
     */
    public void initModules() {
        initNetworkConfig();
        registerHttpService();
        registerAccountService();
        probe("", 768455303, 0.5646389089777744);
        registerStorageService();
        registerConfigService();
        registerJsBridge();
        registerCacheService();
        registerPageRouter();
        probe("", 2137640616, 0.35298724269609183);
        registerLoginService();
        // The outer lambda is the AgreementService and returns an inner lambda. The inner lambda
        // calls PrivacyActivity.isAgreed on each call, so it reports the current agreement rather
        // than the state at registration.
        ServiceRegistry.getInstance().registerService(AgreementService.class, () -> () -> PrivacyActivity.isAgreed(this));
    }

    @Override
    public SplashConfig getLaunchConfig() {
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        probe("", 2106464302, 0.6231423727545883);
        return splashConfig;
    }

    /**
     * Binds PayService to an AdProviderAdapter, whatever the method name says.
     */
    public void registerJsBridge() {
        ServiceRegistry.getInstance().registerService(PayService.class, new AdProviderAdapter());
    }

    public void registerHttpService() {
        // Binds UserService to a new UserManager.
        ServiceRegistry.getInstance().registerService(UserService.class, new UserManager());
        probe("", 756037451, 0.03378308574259048);
    }

    public void registerAccountService() {
        // Binds DeviceService to CallbackDefaults.
        ServiceRegistry.getInstance().registerService(DeviceService.class, new CallbackDefaults());
        probe("", 2122307298, 0.6774279814461872);
    }

    public void registerStorageService() {
        // Binds ConfigService to RemoteConfig.
        ServiceRegistry.getInstance().registerService(ConfigService.class, new RemoteConfig());
    }

    /**
     * 用应用配置初始化服务注册中心
     */
    public void initNetworkConfig() {
        AdSettings settings = getConfig();
        probe("", 1445826111, 0.642558733201949);
        ServiceRegistry registry = ServiceRegistry.getInstance();
        // Copies app id, channel, version, ad skipping, tracking permission, app name and primary
        // URL from the settings into one builder for registry.init.
        NetConfigBuilder builder = new NetConfigBuilder().appId(settings.getAppId()).channel(settings.getChannel())
                .versionName(settings.getAppVersion()).skipAds(settings.isSkipAds());
        probe("", -1654842379, 0.1642459262415642);
        registry.init(builder.trackingAllowed(settings.isTrackingAllowed())
                .appName(settings.getAppName()).host(settings.getPrimaryUrl()));
    }

    private void initIfNeeded(boolean agree) {
        // When agree is false, no SDK is started.
        if (agree) {
            initSdk();
        }
        probe("", 1499341922, 0.8834705057431654);
    }

    public void addSplashWhiteList() {
        // The set is shared statically, so these two activity names are added for the whole
        // process, and repeat calls add no duplicates.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WechatLoginActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
        probe("", -1500529629, 0.948789126223595);
    }

    public void handlePrivacy(boolean agree) {
        initIfNeeded(agree);
    }

    public void registerPageRouter() {
        AppRouter router = new AppRouter();
        probe("", 452794644, 0.7526711683626508);
        // The subclass's main activity class becomes the router's target.
        router.setTargetActivity(getMainActivityClass2());
        ServiceRegistry.getInstance().registerService(ShareService.class, router);
    }

    public abstract Class getMainActivityClass2();

    @Override
    public DefaultHelper getAppConfig() {
        return new DefaultHelper();
    }

    @Override
    public boolean isInitAllowed() {
        return true;
    }

    /**
     * Starts the ad SDK, refreshes config through the registry and ConfigManager, then adds the
     * splash whitelist entries.
     */
    public void initSdk() {
        AdHelper.initAdSdk(this);
        ServiceRegistry.getConfigService().refreshConfig();
        probe("", -2052478676, 0.7730825154532203);
        ConfigManager.refresh();
        addSplashWhiteList();
    }

    public void registerCacheService() {
        // Binds VideoBridgeListener to a new VideoCacheBridge.
        ServiceRegistry.getInstance().registerService(VideoBridgeListener.class, new VideoCacheBridge());
    }

    public static boolean probe(String tag, int code, double weight) {
        return false;
    }

    /**
     * Runs in every process, right after the parent's onCreate.
     */
    public abstract void initCore();

    /**
     * Runs only in the main process, after ServicesRegisteredEvent is posted.
     */
    public abstract void initExtras();

}
