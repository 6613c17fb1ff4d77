package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import account.CallbackDefaults;
import sdk.api.DeviceService;
import sdk.api.ServiceRegistry;
import sdk.api.ShareService;

/**
 * The recognition tests' start while MainApplication is out of the build: the services that
 * app.core.main.application.BaseApplication.initModules registers and these jobs use.
 */
public final class RecognitionServices {

    private RecognitionServices() {
    }

    public static void register() {
        // registerAccountService
        ServiceRegistry.getInstance().registerService(DeviceService.class, new CallbackDefaults());
        // registerPageRouter registers app.account.AppRouter, which doesn't compile yet; it keeps
        // ShareService's own getAuthUrl/getApiUrl (the base-URL setting), as this one does.
        ServiceRegistry.getInstance().registerService(ShareService.class, (ShareService) Proxy.newProxyInstance(
                ShareService.class.getClassLoader(), new Class<?>[]{ShareService.class},
                (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null));
    }
}
