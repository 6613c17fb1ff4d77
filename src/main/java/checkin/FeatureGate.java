/*
 * Supplies configuration strings, chiefly request addresses, that depend on the SDK's config. When
 * SdkManager's config is enabled, getLaunchText and getRetryText pick one of two decoded constants
 * by checkCustomConfig; otherwise they fall back to ConfigStore values. The three build methods
 * pass one of two decoded values and the negated custom-config flag to ConfigStore.formatEntry,
 * then append a decoded suffix. buildAlternateStatusText is the first argument of AdLoader's GET
 * requests.
 */
package checkin;


import codec.StringDecoder;
import app.base.BaseApplication;

import app.device.ConfigStore;

import app.sdk.init.SdkManager;

public class FeatureGate {
    /**
     * Enabled SDK config selects between two decoded constants; otherwise the stored version
     * string is returned.
     */
    public static String getLaunchText() {
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            applyFlag(true);
            return isEnabledState()
                   ? StringDecoder.decode(new byte[]{}, new byte[]{})
                   : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ConfigStore.getVersion();
    }

    /**
     * The found argument is always the negation of the flag that chose the value, so a custom
     * config passes false.
     */
    public static String buildStatusText() {
        return formatText(isEnabledState()
                          ? StringDecoder.decode(new byte[]{}, new byte[]{})
                          : StringDecoder.decode(new byte[]{}, new byte[]{}), !isEnabledState())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildAlternateStatusText() {
        return formatText(isEnabledState()
                          ? StringDecoder.decode(new byte[]{}, new byte[]{})
                          : StringDecoder.decode(new byte[]{}, new byte[]{}), !isEnabledState())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getFallbackText() {
        return ConfigStore.getPath();
    }

    /** The host that page paths are put under. */
    public static String getConfigText() {
        return ConfigStore.getHost();
    }

    /**
     * Returns the same ConfigStore host as getConfigText.
     */
    public static String getHostText() {
        return ConfigStore.getHost();
    }

    /**
     * Same shape as getLaunchText, but the fallback is the stored locale.
     */
    public static String getRetryText() {
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            return isEnabledState()
                   ? StringDecoder.decode(new byte[]{}, new byte[]{})
                   : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ConfigStore.getLocale();
    }

    public static String buildStatusLine() {
        return formatText(isEnabledState()
                          ? StringDecoder.decode(new byte[]{}, new byte[]{})
                          : StringDecoder.decode(new byte[]{}, new byte[]{}), !isEnabledState())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Queried fresh on every call, so a config change takes effect on the next string built.
     */
    public static boolean isEnabledState() {
        return SdkManager.getInstance().getConfig().checkCustomConfig();
    }

    public static String formatText(String value, boolean found) {
        // Uses the application-wide BaseApplication instance as context, so this works without any
        // activity.
        String output = ConfigStore.formatEntry(BaseApplication.instance, value, found);
        applyFlag(false);
        return output;
    }

    public static String applyFlag(boolean flag) {
        return "";
    }

    public static double getRatio(float value) {
        return 0.08036780824440137;
    }
}
