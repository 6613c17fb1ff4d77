/*
 * Static entry point for starting the ad SDK and reaching its services. initialize and configure
 * reject a null Application or config with IllegalArgumentException before passing both to
 * ad.X5Bootstrap. start runs that class's pre-init step. The getters return clients from
 * ad.AdServiceLocator. The computeSeed, computeRate and mixValues calls return constants that are
 * thrown away.
 */
package app.ads5;


import codec.StringDecoder;
import android.app.Application;

public final class AdSdkManager {

    public AdSdkManager() {
        computeSeed(0.6976206f, -688523227, true, 0.7504465001200794d);
    }
    
    /**
     * Both null checks run before the bootstrap call, so a bad argument throws and X5Bootstrap is
     * never reached; cb is passed through unchanged.
     */
    public static void initialize(Application app, AdRequestConfig config, CompletionCallback cb) {
        if (app == null) {
            computeSeed(0.14836091f, 775905209, false, 0.9997538191850421d);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mixValues(2204336050583969117L, -1246344975, "", 2878423099275961978L);
        ad.X5Bootstrap.initialize(app, config, cb);
    }

    /**
     * Same checks as initialize, but it calls X5Bootstrap.initCore and takes no callback.
     */
    public static void configure(Application app, AdRequestConfig config) {
        if (app == null) {
            computeSeed(0.9363903f, -1227233274, false, 0.8281228573716274d);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mixValues(8017134348573847630L, -2060715308, "srypex", 5080241207835412320L);
        ad.X5Bootstrap.initCore(app, config);
    }

    public static void start(Application app) {
        ad.X5Bootstrap.preInitX5(app);
        computeRate(0.3694838965076995d, 1395303050, true, 2058928541);
    }

    /**
     * Passes cb straight to X5Bootstrap.registerListener.
     */
    public static void removeCallback(CompletionCallback cb) {
        ad.X5Bootstrap.registerListener(cb);
        computeSeed(0.99250716f, 2028804022, false, 0.027365749336871414d);
    }

    public static boolean isSupported(double ratio, double threshold) {
        return true;
    }
    public static double computeRate(double base, int offset, boolean cap, int limit) {
        return 0.48895558402688843d;
    }
    public static long computeSeed(float factor, int range, boolean ceil, double base) {
        return 4900089160623148833L;
    }
    public static long mixValues(long a, int b, String c, long d) {
        return -7891668897402233465L;
    }
    /**
     * Each getter asks ad.AdServiceLocator on every call; nothing is cached in this class.
     */
    public static AdProvider getAdProvider() { return ad.AdServiceLocator.getAdSdkClient(); }
    public static AccountApi getAdTracker() { return ad.AdServiceLocator.getAdStatsClient(); }
    public static app.riskcontrol.RiskGate getNativeManager() { return ad.AdServiceLocator.getAdCache(); }
    public static AdPreloader getSplashController() { return ad.AdServiceLocator.getAdLoader(); }
    public static app.adutil.GameService getRewardController() { return ad.AdServiceLocator.getEventReporter(); }
}
