package netconfig;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.AppConfigs;

/** The app's settings handed to ServiceRegistry.init at start: the app id, and the rest as the config's extra switches. */
public class NetConfigBuilder {
    private String appId;
    private final JSONObject extra = new JSONObject();

    public NetConfigBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public NetConfigBuilder channel(Object channel) {
        return put("channel", channel);
    }

    public NetConfigBuilder versionName(String versionName) {
        return put("versionName", versionName);
    }

    /** Ads are skipped in debug runs: read back as ServiceRegistry.isIgnoreAdOnDebug. */
    public NetConfigBuilder skipAds(boolean skipAds) {
        return put("ignoreAdOnDebug", skipAds);
    }

    public NetConfigBuilder trackingAllowed(boolean trackingAllowed) {
        return put("trackingAllowed", trackingAllowed);
    }

    public NetConfigBuilder appName(String appName) {
        return put("appName", appName);
    }

    public NetConfigBuilder host(String host) {
        return put("host", host);
    }

    public AppConfigs.AppConfig build() {
        return new AppConfigs.AppConfig(appId, null, extra);
    }

    private NetConfigBuilder put(String key, Object value) {
        try {
            extra.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
