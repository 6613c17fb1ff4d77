package app.device;

import app.ads.AdSdkManager;

/** Identity helpers of the ad layer. */
public class NavigationHelper {

    /** The id the ad views mark their ads with (DigitView draws its digits): the user the ad SDK was started for. */
    public static String getModelId() {
        return AdSdkManager.getInstance().getUserId();
    }
}
