package app.qrcode.ui;

import account.CallbackDefaults;
import app.account.ApiRequester;
import app.account.AppRouter;
import app.account.RemoteConfig;
import app.account.UserManager;
import app.ads.provider.AdProviderAdapter;
import app.ads.provider.LoginServiceImpl;
import sdk.api.AuthService;
import sdk.api.ConfigService;
import sdk.api.DeviceService;
import sdk.api.NetworkService;
import sdk.api.PayService;
import sdk.api.ServiceRegistry;
import sdk.api.ShareService;
import sdk.api.UserService;

/**
 * The codes tests' start while MainApplication is out of the build: the services as
 * app.core.main.application.BaseApplication.initModules registers them.
 */
public final class CodesServices {

    private CodesServices() {
    }

    public static void register() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.registerService(UserService.class, new UserManager());
        registry.registerService(DeviceService.class, new CallbackDefaults());
        registry.registerService(ConfigService.class, new RemoteConfig());
        registry.registerService(NetworkService.class, new ApiRequester());
        registry.registerService(PayService.class, new AdProviderAdapter());
        registry.registerService(ShareService.class, new AppRouter());
        registry.registerService(AuthService.class, new LoginServiceImpl());
    }
}
