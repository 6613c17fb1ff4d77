/*
 * Creates one instance of each of five service implementations when the class loads and returns it
 * from a getter, so every caller shares the same objects for the life of the process. The field
 * names do not follow the types they hold: adCache, for example, holds a RiskManager typed as
 * RiskGate. Go by the declared types.
 */
package ad;

import app.ads3.AdActivityLauncher;
import app.ads3.AdSdkProvider;
import app.ads3.UserAccount;
import app.ads5.AccountApi;
import app.ads5.AdPreloader;
import app.ads5.AdProvider;
import app.adutil.GameBridge;
import app.adutil.GameService;
import app.riskcontrol.RiskGate;
import app.riskcontrol.RiskManager;

/**
 * Central access point for shared service instances.
 */
public class AdServiceLocator {
    /**
     * Static final, built during class initialisation, so constructor failures surface at first
     * use of this class.
     */
    private static final AdProvider adSdkClient = new AdSdkProvider();
    private static final AccountApi adStatsClient = new UserAccount();
    private static final AdPreloader adLoader = new AdActivityLauncher();
    private static final RiskGate adCache = new RiskManager();
    private static final GameService eventReporter = new GameBridge();

    public static AdProvider getAdSdkClient() {
        return adSdkClient;
    }

    public static AccountApi getAdStatsClient() {
        return adStatsClient;
    }

    public static AdPreloader getAdLoader() {
        return adLoader;
    }

    public static RiskGate getAdCache() {
        return adCache;
    }

    public static GameService getEventReporter() {
        return eventReporter;
    }
}
