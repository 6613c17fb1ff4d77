package checkin.dialog;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import account.CallbackDefaults;
import app.account.ApiRequester;
import app.account.AppRouter;
import app.ads.AdSdkManager;
import app.ads.provider.AdProviderAdapter;
import app.ads.provider.LoginServiceImpl;
import app.account.VideoCacheBridge;
import sdk.api.AuthService;
import sdk.api.DeviceService;
import sdk.api.NetworkService;
import sdk.api.PayService;
import sdk.api.ServiceRegistry;
import sdk.api.ShareService;
import sdk.api.VideoBridgeListener;
import server.AppServer;

/** The member tests' start: the app server, the services as BaseApplication registers them, the server config's full mode. */
public final class MemberServices {

    private MemberServices() {
    }

    public static void start() throws Exception {
        AppServer.start();
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.registerService(NetworkService.class, new ApiRequester());
        registry.registerService(AuthService.class, new LoginServiceImpl());
        registry.registerService(PayService.class, new AdProviderAdapter());
        registry.registerService(DeviceService.class, new CallbackDefaults());
        registry.registerService(ShareService.class, new AppRouter());
        registry.registerService(VideoBridgeListener.class, new VideoCacheBridge());
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":1,\"adTurn\":1}}");
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }
}
