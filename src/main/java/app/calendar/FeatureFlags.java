package app.calendar;

import ad.cache.AdConfig2;
import app.ads.AdSdkManager;

/**
 * The switches of the server config that the SDK login brings: "turn" (1 = the app's full mode, not
 * the review mode) and "adTurn".
 */
public class FeatureFlags {

    private static AdConfig2.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    public static int getLimit() {
        AdConfig2.AdConfigModel config = config();
        return config == null ? 0 : config.getTurn();
    }

    public static int getSessionCount() {
        AdConfig2.AdConfigModel config = config();
        return config == null ? 0 : config.getAdTurn();
    }

    public static boolean isActive() {
        return getLimit() == 1;
    }
}
