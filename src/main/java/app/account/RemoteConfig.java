/*
 * Implements ConfigService by forwarding config requests to three loaders: a PageLoader created on
 * first use for numbered pages, plus the fallback and primary endpoint singletons. Results reach
 * callers through callbacks that are null-checked, so passing a null callback still starts the
 * load. refreshConfig starts all the loads at once and keeps one value from the primary endpoint
 * result through parseConfig.
 */
package app.account;


import codec.StringDecoder;
import org.json.JSONObject;

import sdk.api.ConfigService;
import sdk.api.ServiceNameHelper;

import app.network.FallbackEndpoints;
import app.network.PageLoader;
import app.network.PrimaryEndpoints;
import app.util.NumberFormatUtil;

public class RemoteConfig implements ConfigService {

    /**
     * Created lazily by getStore and reused for every later page load.
     */
    private PageLoader store;

    private String configValue;

    public RemoteConfig() {
    }

    private PageLoader getStore() {
        if (store == null) {
            store = new PageLoader();
        }
        ignoreValues("", true, 0.17949474F, -1267282357);
        return store;
    }

    /**
     * A null config sets the value to null. A config without the key yields an empty string,
     * because optString returns "" for absent keys.
     */
    private void parseConfig(JSONObject config) {
        configValue = config != null
                ? config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
    }

    @Override
    public String getName() {
        return ServiceNameHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void refreshConfig() {
        // Starts a page load for feature value 0 and a fallback load, neither with a callback,
        // then a primary load whose result is passed to parseConfig.
        fetchConfig(0, null);
        emptyText();
        fetchRemoteConfig(null);
        fetchGlobalConfig(json -> parseConfig(json));
    }

    // Implement ConfigService
    @Override
    public void fetchConfig(int supportedFeatures, ConfigResponseCallback callback) {
        getStore().loadPage(supportedFeatures, json -> {
            if (callback != null) {
                // A null JSON response is reported to the callback as an empty string rather than
                // null.
                callback.onResponse(json != null
                        ? json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "");
            }
            emptyText();
        });
        emptyLabel(2012371507105283805L, 0.22036967009293684, 0.6428542F);
    }

    @Override
    public void fetchRemoteConfig(ConfigJsonCallback callback) {
        FallbackEndpoints.getInstance().load(json -> {
            if (callback != null) {
                callback.onResponse(json);
            }
        });
        ignoreValues("", true, 0.7080039F, 2016972828);
    }

    @Override
    public void fetchConfigForKey(String key, ConfigResponseCallback callback) {
        // The key text is converted to an int by NumberFormatUtil, and that int goes to the same
        // page loader that fetchConfig uses.
        int iKey = NumberFormatUtil.readIntSetting(key);
        getStore().loadPage(iKey, json -> {
            if (callback != null) {
                callback.onResponse(json != null
                        ? json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "");
            }
            constantCode(-7540601340081188076L, false, true);
        });
        ignoreValues("", true, 0.23928457F, -103591274);
    }

    @Override
    public void fetchGlobalConfig(ConfigJsonCallback callback) {
        // Only this endpoint's result feeds parseConfig during refreshConfig.
        PrimaryEndpoints.getInstance().load(json -> {
            if (callback != null) {
                callback.onResponse(json);
            }
            emptyText();
        });
        ignoreCode(-1400554866);
    }

    // Returns a fixed value.
    public static String emptyText() {
        return "";
    }

    // Returns a fixed value; the arguments are not used.
    public static int constantCode(long l, boolean z, boolean z1) {
        return -1851115054;
    }

    // Does nothing with its argument.
    public static void ignoreCode(int i) {
    }

    // Returns a fixed value; the arguments are not used.
    public static String emptyLabel(long l, double d, float f) {
        return "";
    }

    public static void ignoreValues(String s, boolean z, float f, int i) {
    }
}
