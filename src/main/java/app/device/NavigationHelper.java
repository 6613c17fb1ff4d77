package app.device;

import sdk.api.AppConfigs;
import sdk.api.ServiceRegistry;

/** Identity helpers of the ad layer. */
public class NavigationHelper {

    /** The id the ad views mark their ads with (DigitView draws its digits): the user id of the app's settings. */
    public static String getModelId() {
        AppConfigs.AppConfig config = ServiceRegistry.getInstance().getConfig();
        return config == null ? null : config.getUserId();
    }
}
