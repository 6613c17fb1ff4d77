/*
 * Contract of the named service that fetches app configuration, either as a text answer for a key
 * or id or as a JSON object. The default methods are aliases that route each caller-facing name to
 * one abstract fetch method, so implementations write the fetches and not the aliases.
 */
package sdk.api;

import org.json.JSONObject;

public interface ConfigService extends NamedService {
    @Override
    String getName();

    void fetchConfigForKey(String params, ConfigResponseCallback callback);

    void fetchGlobalConfig(ConfigJsonCallback callback);

    void fetchRemoteConfig(ConfigJsonCallback token);

    void fetchConfig(int messageId, ConfigResponseCallback tag);

    void refreshConfig();

    /**
     * Clears the cache of the primary endpoint singleton and then the fallback one;
     * implementations inherit this unless they override it.
     */
    default void clearCache() {
        app.network.PrimaryEndpoints.getInstance().clearCache();
        app.network.FallbackEndpoints.getInstance().clearCache();
    }

    /** The names the callers use: a key (or page id) with a text answer, or the JSON config. */
    default void fetchConfigByKey(String key, ConfigResponseCallback callback) {
        fetchConfigForKey(key, callback);
    }

    /**
     * Despite its name, this int overload goes to fetchConfig(int, ...), not to the String key
     * lookup.
     */
    default void fetchConfigByKey(int id, ConfigResponseCallback callback) {
        fetchConfig(id, callback);
    }

    default void requestConfig(int id, ConfigResponseCallback callback) {
        fetchConfig(id, callback);
    }

    default void fetchJsonConfig(ConfigJsonCallback callback) {
        fetchGlobalConfig(callback);
    }

    default void fetchJsonConfigAsync(ConfigJsonCallback callback) {
        fetchRemoteConfig(callback);
    }

    /**
     * This overload shares its name with the int fetchConfig but takes a JSON callback, so it goes
     * to fetchRemoteConfig.
     */
    default void fetchConfig(ConfigJsonCallback callback) {
        fetchRemoteConfig(callback);
    }

    default void fetchAsync(ConfigJsonCallback callback) {
        fetchRemoteConfig(callback);
    }

    default void setOnLoadListener(ConfigJsonCallback callback) {
        fetchRemoteConfig(callback);
    }

    interface ConfigResponseCallback {
        void onResponse(String payload);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject response);
    }
}
