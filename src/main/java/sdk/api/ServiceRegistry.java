/*
 * Process-wide registry that maps a service interface's Class to its implementation and also holds
 * the Application and the app config. The single instance is created through a LazySingleton
 * holder, and the static getters are shortcuts that look services up by interface class. A lookup
 * returns null when nothing was registered, so callers must check; only getAuthService shows a
 * toast in that case.
 */
package sdk.api;

import android.app.Application;

import androidx.annotation.Nullable;

import app.util.LazySingleton;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: servie 注册器
 */
public class ServiceRegistry {
    private static volatile LazySingleton<ServiceRegistry> holder = new LazySingleton<ServiceRegistry>() {
        public static float ratio(String timeout, double enabled) {
                        return 0.8224536F;
                    }

        @Override
        public ServiceRegistry create() {
            return new ServiceRegistry();
        }

        public static float scaleFactor(String payload) {
            return 0.7329335F;
        }

        public static long seed(float page) {
                        return -3164270377784608520L;
                    }
    };

    /**
     * Keyed by the exact Class given at registration, so a lookup must use that same interface
     * class, not a subclass or an implementation class.
     */
    private Map<Class, Object> services;

    private Application application;

    private AppConfigs.AppConfig config;

    public ServiceRegistry() {
        TAG_serviceRegistry();
        services = new HashMap<>();
    }

    public static UserService getUserService() {
        return ServiceRegistry.getInstance().getService(UserService.class);
    }

    public static VideoBridgeListener getAnalyticsService() {
        return ServiceRegistry.getInstance().getService(VideoBridgeListener.class);
    }

    public static AuthService getAuthService() {
        AuthService service = getInstance().getService(AuthService.class);
        TAG_serviceRegistry();
        // A missing auth service is reported to the user by a toast, and null is still returned.
        if (service == null) {
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static ServiceRegistry getInstance() {
        return holder.getInstance();
    }

    public static PayService getPayService() {
        return getInstance().getService(PayService.class);
    }

    public static DeviceService getDeviceService() {
        return getInstance().getService(DeviceService.class);
    }

    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }

    public void setApplication(Application app) {
        if (app == null) {
            TAG_serviceRegistry();
            return;
        }
        if (app.equals(this.application)) {
            return;
        }
        TAG_serviceRegistry();
        this.application = app;
        String message = "app is :" + this.application;

    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        // A null class yields null instead of throwing, unlike registerService, which dereferences
        // clazz to build its message.
        if (clazz == null) {
            return null;
        }
        TAG_serviceRegistry();
        String message = "getService: " + clazz.getName();
        // This is an unchecked cast that relies on registerService having paired each class with
        // an instance of that type.
        return (T) services.get(clazz);
    }

    public static ConfigService getConfigService() {
        return ServiceRegistry.getInstance().getService(ConfigService.class);
    }

    public <T> void registerService(Class<T> clazz, T service) {
        String message = "registerService: " + clazz.getName();
        TAG_serviceRegistry();
        // A null service is skipped, so it cannot clear an earlier registration; a non-null one
        // replaces any earlier one for the same class.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    public Application getApplication() {
        return application;
    }

    public AppConfigs.AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfigs.AppConfig config) {
        this.config = config;
    }

    /** Takes the app's settings at start (BaseApplication.initNetworkConfig). */
    public void init(netconfig.NetConfigBuilder builder) {
        setConfig(builder.build());
    }

    public static AgreementService getAgreementService() {
        return getInstance().getService(AgreementService.class);
    }

    /**
     * 是否调试状态下忽略广告播放
     */
    public boolean isIgnoreAdOnDebug() {
        // Returns false when there is no config or no extra object; otherwise returns the
        // ignoreAdOnDebug flag of the extras, and optBoolean gives false when that key is missing.
        return config != null && config.getExtra() != null ? config.getExtra().optBoolean("ignoreAdOnDebug") : false;
    }

    /**
     * Returns a fixed string, which every call in this class discards.
     */
    public static String TAG_serviceRegistry() {
        return "tnkghueb";
    }
}
