/*
 * Holds the configuration of an ad setup in mutable fields, filled either through the nested
 * Builder or through individual setters, and read back through getters. A few getters derive their
 * result instead of returning a field: getAppName and getBackupKey prefer a value from AdHelper
 * and fall back to the stored one, and isKeyListed checks the backup key against the split token.
 * getRequest assembles an AdRequestConfig from several of these values on first use and caches it,
 * so settings changed afterwards do not reach the cached request unless setRequest replaces it.
 * Builder collects values and build copies them onto a new instance in one pass.
 */
package ad.settings;


import codec.StringDecoder;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ad.cache.CacheCallback;
import ad.cache.ChannelSplashInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.adutil.AdHelper;

import app.ads5.AdRequestConfig;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class AdSettings {

    /**
     * Stored app id from the Builder; getAppId returns it directly, while getAppName uses it only
     * when AdHelper gives no name.
     */
    private String defaultName;
    /**
     * Starts true from the constructor; Builder.build overwrites it with cacheEnabled, which also
     * defaults to true.
     */
    private boolean initialized;

    /**
     * Read only through getBackupKey, which returns it only when AdHelper reports no channel id.
     */
    private String backupKey;
    private String userId;
    private String sessionId;
    /**
     * Passed to the request builder's enabled() step in getRequest.
     */
    private boolean skipAds;

    private String appVersion;
    private String lang;
    private boolean testMode;
    private boolean debugLog;

    private String deviceId;
    private String slotId;
    private String secondaryKey;

    private String primaryUrl;
    private String fallbackUrl;
    /**
     * Split by isKeyListed; the Builder presets it to a decoded default before any withToken call.
     */
    private String token;
    private String refreshToken;

    private boolean consentGiven;
    private boolean trackingAllowed;
    private boolean secure;
    /**
     * Created lazily by putExtra; getRequest reads one string entry from it to set the request
     * channel.
     */
    private JSONObject extras;
    private CacheCallback channel;
    private boolean ready;
    /**
     * Cache for getRequest; null until the first call, or again after setRequest(null).
     */
    private AdRequestConfig request;

    private boolean enabled;
    private boolean autoRefresh;
    private ChannelSplashInfo listener;
    private String region;
    /**
     * Has no setter; only Builder.build assigns it.
     */
    private boolean mustAgree;

    public AdSettings() {
        this.initialized = true;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as missing, so either makes this
     * return defaultName, which may itself be null when no app id was given.
     */
    public String getAppName() {
        String appName = AdHelper.getAppName();
        return TextUtils.isEmpty(appName) ? defaultName : appName;
    }

    // True when the backup key is one of the entries of the split token.
    public boolean isKeyListed() {
        // A null or empty token returns false before split is reached; otherwise the list of
        // pieces is compared by equals against getBackupKey, which may come from AdHelper rather
        // than the stored field.
        String key = getToken();
        if (TextUtils.isEmpty(key)) return false;
        return Arrays.asList(key.split(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(getBackupKey());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Sets both flags together; to change only one, pass the current value of the other, e.g.
     * setRefreshFlags(isEnabled(), true).
     */
    public void setRefreshFlags(boolean enabled, boolean autoRefresh) {
        this.enabled = enabled;
        this.autoRefresh = autoRefresh;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Builds the request only once; every later call returns the same object, even with another
     * context or changed settings, until setRequest replaces it. The context must be non-null on
     * the first call, since its preferences and package name are read.
     */
    public AdRequestConfig getRequest(Context context) {
        if (request == null) {
            // optString returns an empty string when the key is absent, and a null extras object
            // gives the same empty channel.
            String channel = getExtras() == null ? "" : getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, Object> customParams = null;
            // The parameter map exists only when this stored preference is true; otherwise null is
            // passed to the builder.
            if (QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                customParams = new HashMap<>();
                customParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // Mapping to the builder: app name goes to scene, user id to region, backup key to
            // token, session id to domain and the skip-ads flag to enabled; keywords start as a
            // new empty set.
            request = new AdRequestConfig.AdRequestBuilder()
                    .scene(getAppName())
                    .region(getUserId())
                    .token(getBackupKey())
                    .slot(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .name(context.getPackageName())
                    .domain(getSessionId())
                    .enabled(isSkipAds())
                    .debug(isDebugLog())
                    .callback(getChannel())
                    .options(getListener())
                    .extras(customParams)
                    .keywords(CollectionUtils.newHashSet())
                    .channel(channel)
                    .build();
        }
        return request;
    }

    /**
     * Replaces the cached request; passing null makes the next getRequest rebuild it from the
     * current settings.
     */
    public void setRequest(AdRequestConfig request) {
        this.request = request;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    // Prefers the channel id from AdHelper, falls back to the stored key.
    public String getBackupKey() {
        // A non-empty channel id from AdHelper always wins, so setBackupKey has no visible effect
        // while one is present.
        String channel = AdHelper.getChannelId();
        return TextUtils.isEmpty(channel) ? backupKey : channel;
    }

    public void setBackupKey(String backupKey) {
        this.backupKey = backupKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isSkipAds() {
        return skipAds;
    }

    public void setSkipAds(boolean skipAds) {
        this.skipAds = skipAds;
    }

    public String getLang() {
        return lang;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** The test environment's hosts are used (FeatureGate picks its host by it). */
    public boolean checkCustomConfig() {
        // Reads the same field as isTestMode, so both always agree.
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isDebugLog() {
        return debugLog;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSlotIds(String slotId, String secondaryKey) {
        this.slotId = slotId;
        this.secondaryKey = secondaryKey;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setUrls(String primaryUrl, String fallbackUrl) {
        this.primaryUrl = primaryUrl;
        this.fallbackUrl = fallbackUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    public void setTrackingAllowed(boolean trackingAllowed) {
        this.trackingAllowed = trackingAllowed;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    /**
     * Creates the object on first use, so extras handed in by the Builder are extended rather than
     * replaced; a JSONException from put is printed and the entry is dropped without telling the
     * caller.
     */
    public void putExtra(String k, Object v) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(k, v);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the whole object, discarding anything added by putExtra; the reference is kept, not
     * copied.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setChannel(CacheCallback channel) {
        this.channel = channel;
    }

    /**
     * Same field as isSecure; both getters return the same value.
     */
    public boolean isSecureEnabled() {
        return secure;
    }

    public void setListener(ChannelSplashInfo listener) {
        this.listener = listener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public boolean isTrackingAllowed() {
        return trackingAllowed;
    }

    public boolean isSecure() {
        return secure;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public CacheCallback getChannel() {
        return channel;
    }

    public ChannelSplashInfo getListener() {
        return listener;
    }

    /**
     * Returns the stored id directly, unlike getAppName, which may substitute AdHelper's name.
     */
    public String getAppId() {
        return defaultName;
    }

    /** The app id as the debug page shows it (DebugInfoActivity). */
    public String getValue() {
        return getAppId();
    }

    /** Whether the privacy screen asks the user to tick its box before agreeing. */
    public boolean isMustAgree() {
        return mustAgree;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Collects values in its own fields and copies them onto a fresh AdSettings in build; several
     * instances can be built from one builder, but they share its extras object.
     */
    public static final class Builder {
        private String appId;
        private String lang;
        private String deviceId;
        private String slotId;
        private String secondaryKey;
        private String primaryUrl;
        private String fallbackUrl;
        private String token;
        private boolean consent;
        private boolean trackingAllowed;
        private JSONObject extras;
        private CacheCallback channel;
        private ChannelSplashInfo listener;
        private String userId;
        private String appVersion;
        private String sessionId;
        private boolean skipAds;
        private boolean autoRefresh;
        private boolean enabled;
        private boolean ready;
        private boolean secure;
        private boolean testMode;
        private boolean debugLog;
        private String region;
        private boolean cacheEnabled;
        private boolean mustAgree;

        /**
         * cacheEnabled defaults to true and becomes the instance's initialized flag; the token
         * starts at a decoded default that withToken overrides.
         */
        public Builder() {
            this.token = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.cacheEnabled = true;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withLang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder withCacheEnabled(boolean enable) {
            this.cacheEnabled = enable;
            return this;
        }

        public Builder withUrls(String primaryUrl, String fallbackUrl) {
            this.primaryUrl = primaryUrl;
            this.fallbackUrl = fallbackUrl;
            return this;
        }

        public Builder withSlot(String slotId, String secondary) {
            this.slotId = slotId;
            this.secondaryKey = secondary;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withPrivacy(boolean mustAgree) {
            this.mustAgree = mustAgree;
            return this;
        }

        public Builder withConsent(boolean consent) {
            this.consent = consent;
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public Builder withTrackingAllowed(boolean allowed) {
            this.trackingAllowed = allowed;
            return this;
        }

        /**
         * Creates the object on first use; on a JSONException the error is printed and the builder
         * is still returned, so the chain continues without the entry.
         */
        public Builder withExtra(String k, Object v) {
            if (extras == null) extras = new JSONObject();
            try {
                extras.put(k, v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Replaces any entries added earlier with withExtra, since the whole object is swapped.
         */
        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder withChannel(CacheCallback channel) {
            this.channel = channel;
            return this;
        }

        public Builder withListener(ChannelSplashInfo listener) {
            this.listener = listener;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder withSkipAds(boolean skipAds) {
            this.skipAds = skipAds;
            return this;
        }

        /**
         * Writes the same enabled field as withEnabled, so whichever of the two runs last decides
         * it.
         */
        public Builder withRefreshFlags(boolean enabled, boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            this.enabled = enabled;
            return this;
        }

        public Builder withDebugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public Builder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder withSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withAppVersion(String version) {
            this.appVersion = version;
            return this;
        }

        /**
         * Copies each collected value through the public setters onto a new instance, whose
         * constructor has already set initialized to true.
         */
        public AdSettings build() {
            AdSettings settings = new AdSettings();
            settings.setUserId(userId);
            settings.setDefaultName(appId);
            settings.setSessionId(sessionId);
            settings.setSkipAds(skipAds);
            settings.setDeviceId(deviceId);
            settings.setAppVersion(appVersion);
            settings.setRefreshFlags(enabled, autoRefresh);
            settings.setSecure(secure);
            // cacheEnabled is stored as initialized, replacing the constructor's true.
            settings.setInitialized(cacheEnabled);
            settings.setDebugLog(debugLog);
            settings.setRegion(region);
            settings.setSlotIds(slotId, secondaryKey);
            settings.setUrls(primaryUrl, fallbackUrl);
            settings.setToken(token);
            settings.setConsentGiven(consent);
            settings.setLang(lang);
            settings.setTestMode(testMode);
            settings.setTrackingAllowed(trackingAllowed);
            // The builder's extras object is passed by reference, so later withExtra calls on this
            // builder also change the built settings.
            settings.setExtras(extras);
            settings.setChannel(channel);
            settings.setListener(listener);
            settings.setReady(ready);
            // mustAgree has no setter, so the nested class writes the private field directly.
            settings.mustAgree = mustAgree;
            return settings;
        }
    }
}
