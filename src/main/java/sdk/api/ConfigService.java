package sdk.api;

import org.json.JSONObject;

/**
 * Looked up by ConfigService.class; getConfigService returns null when nothing is registered.
 */
public interface ConfigService extends NamedService {
    @Override
    String getName();

    void fetchConfigByKey(String params, ConfigResponseCallback callback);

    void fetchJsonConfig(ConfigJsonCallback callback);

    void fetchJsonConfigAsync(ConfigJsonCallback token);

    void fetchConfig(int messageId, ConfigResponseCallback tag);

    void clearCache();

    /**
     * Receives the config as a raw string; ConfigJsonCallback receives it as JSON.
     */
    interface ConfigResponseCallback {
        void onResponse(String payload);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject response);
    }
}
