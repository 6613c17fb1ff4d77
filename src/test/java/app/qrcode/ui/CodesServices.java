package app.qrcode.ui;

import account.CallbackDefaults;
import sdk.api.DeviceService;
import sdk.api.ServiceRegistry;

/**
 * The codes tests' start while MainApplication is out of the build: the services that the codes
 * screens call, as app.core.main.application.BaseApplication.initModules registers them.
 */
public final class CodesServices {

    private CodesServices() {
    }

    public static void register() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.registerService(DeviceService.class, new CallbackDefaults());
    }
}
