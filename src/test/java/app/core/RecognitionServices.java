package app.core;

import android.content.Context;

import account.CallbackDefaults;
import app.account.ApiRequester;
import app.account.AppRouter;
import sdk.api.DeviceService;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;
import sdk.api.ShareService;

/**
 * The recognition tests' start while they run on a plain Application: the services that
 * app.core.main.application.BaseApplication.initModules registers and these jobs use, and the
 * history database that MainApplication opens.
 */
public final class RecognitionServices {

    private RecognitionServices() {
    }

    public static void register(Context context) {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.registerService(DeviceService.class, new CallbackDefaults()); // registerAccountService
        registry.registerService(NetworkService.class, new ApiRequester()); // registerConfigService
        registry.registerService(ShareService.class, new AppRouter()); // registerPageRouter
        // MainApplication.onCreate
        if (HistoryManager.getInstance().getSession() != null) {
            HistoryManager.getInstance().getSession().getDatabase().close();
        }
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().init(context);
    }
}
