package sdk.api;

import org.json.JSONObject;

/** The app's settings that ServiceRegistry hands out: app id, user id and extra switches. */
public final class AppConfigs {
    private AppConfigs() {
    }

    public static class AppConfig {
        private final String appId;
        private final String userId;
        private final JSONObject extra;

        public AppConfig(String appId, String userId, JSONObject extra) {
            this.appId = appId;
            this.userId = userId;
            this.extra = extra;
        }

        public String getAppId() {
            return appId;
        }

        public String getUserId() {
            return userId;
        }

        public JSONObject getExtra() {
            return extra;
        }
    }
}
