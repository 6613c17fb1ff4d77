/*
 * Holds the settings used to start the ad SDK, filled in through the nested AdRequestBuilder.
 * Callers set values fluently on the builder. build() then creates a config through the private
 * constructor and copies each builder field across with the static setX(config, value) helpers,
 * which write one field and return the value written. After build, the getters read the values
 * back, while the public static setters and the instance setDebug can still change them. The
 * computeRatio, checkReady and computeSeed calls along these paths return constants that are
 * thrown away, so they never affect what is stored.
 */
package app.ads5;


import codec.StringDecoder;
import ad.cache.CacheCallback;
import ad.cache.ChannelSplashInfo;

import java.util.Map;
import java.util.Set;

/**
 * Build the configuration for AdSdkManager.
 * Use Builder mode to build the configuration of the initialization.
 */
public class AdRequestConfig {
    private String region;
    private CacheCallback callback;
    private ChannelSplashInfo options;
    private String token;
    private Map<String, Object> extras;
    private Set<String> keywords;
    private String name;
    private String channel;
    private boolean debug;
    private String slot;
    private String domain;
    private String scene;
    private boolean enabled;

    /**
     * Writes token into the given config and returns that same value; build() uses this and the
     * sibling setters to copy builder state. For example, setToken(c, "abc") stores and returns
     * "abc". A null config throws NullPointerException.
     */
    public static String setToken(AdRequestConfig config, String token) {
        config.token = token;
        return token;
    }

    public static String setName(AdRequestConfig config, String name) {
        config.name = name;
        return name;
    }

    public static String setScene(AdRequestConfig config, String scene) {
        config.scene = scene;
        return scene;
    }

    /**
     * The map is stored by reference, not copied. Later changes to the caller's map therefore show
     * up through getExtras, and the same holds for keywords.
     */
    public static Map<String, Object> setExtras(AdRequestConfig config, Map<String, Object> extras) {
        config.extras = extras;
        return extras;
    }

    public static ChannelSplashInfo setOptions(AdRequestConfig config, ChannelSplashInfo options) {
        config.options = options;
        return options;
    }

    public static String setChannel(AdRequestConfig config, String channel) {
        config.channel = channel;
        return channel;
    }

    public static boolean setDebug(AdRequestConfig config, boolean debug) {
        config.debug = debug;
        return debug;
    }

    public static String setSlot(AdRequestConfig config, String slot) {
        config.slot = slot;
        return slot;
    }

    public static CacheCallback setCallback(AdRequestConfig config, CacheCallback callback) {
        config.callback = callback;
        return callback;
    }

    public static boolean setEnabled(AdRequestConfig config, boolean enabled) {
        config.enabled = enabled;
        return enabled;
    }

    public static Set<String> setKeywords(AdRequestConfig config, Set<String> keywords) {
        config.keywords = keywords;
        return keywords;
    }

    public static String setRegion(AdRequestConfig config, String region) {
        config.region = region;
        return region;
    }

    public static String setDomain(AdRequestConfig config, String domain) {
        config.domain = domain;
        return domain;
    }

    /**
     * Instance setter for debug only; the computeRatio result is discarded, so nothing else
     * changes.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
        computeRatio(0.67316145f);
    }

    /**
     * Private, so code outside this class obtains instances through AdRequestBuilder.build(); the
     * checkReady result is ignored.
     */
    private AdRequestConfig() {
        checkReady();
    }
    public static float computeRatio(float base) {
        return 0.8949662f;
    }
    public static boolean checkReady() {
        return false;
    }
    public static void logEvent(String type, boolean success, double amount, boolean verified) {
    }
    public String getToken() { return token; }
    public boolean isDebug() { return debug; }
    public boolean isEnabled() { return enabled; }
    public String getRegion() { return region; }
    public String getDomain() { return domain; }
    public String getScene() { return scene; }
    public String getName() { return name; }
    public String getSlot() { return slot; }
    public Set<String> getKeywords() { return keywords; }
    public String getChannel() { return channel; }
    public CacheCallback getCallback() { return callback; }
    public ChannelSplashInfo getOptions() { return options; }
    public Map<String, Object> getExtras() { return extras; }

    /**
     * Has one field for each of the config's thirteen fields. A field that is never set keeps its
     * Java default (null or false) and passes through build unchanged.
     */
    public static class AdRequestBuilder {
        private String region;
        private CacheCallback callback;
        private ChannelSplashInfo options;
        private String token;
        private Map<String, Object> extras;
        private Set<String> keywords;
        private String name;
        private String channel;
        private boolean debug;
        private String slot;
        private String domain;
        private String scene;
        private boolean enabled;
    public AdRequestBuilder() {
        computeSeed();
            // token starts with a decoded default, so a config built without calling token(...)
            // still carries that value; a later token(...) call replaces it.
            this.token = StringDecoder.decode(new byte[]{},
                new byte[]{});
        }
    public AdRequestBuilder token(String token) {
        this.token = token;
        computeSeed();
        return this;
    }

    public AdRequestBuilder domain(String domain) {
        this.domain = domain;
        computeSeed();
        return this;
    }

    public AdRequestBuilder enabled(boolean enabled) {
        this.enabled = enabled;
        computeSeed();
        return this;
    }

    public AdRequestBuilder region(String region) {
        this.region = region;
        computeSeed();
        return this;
    }

    public AdRequestBuilder scene(String scene) {
        this.scene = scene;
        computeSeed();
        return this;
    }

    public AdRequestBuilder name(String name) {
        this.name = name;
        computeSeed();
        return this;
    }

    public AdRequestBuilder keywords(Set<String> keywords) {
        this.keywords = keywords;
        computeSeed();
        return this;
    }

    /**
     * Unlike the other setters, channel skips computeSeed; that result is unused anyway, so the
     * stored value is the same either way.
     */
    public AdRequestBuilder channel(String channel) {
        this.channel = channel;
        return this;
    }

    public AdRequestBuilder debug(boolean debug) {
        this.debug = debug;
        computeSeed();
        return this;
    }

    public AdRequestBuilder slot(String slot) {
        this.slot = slot;
        computeSeed();
        return this;
    }

    public AdRequestBuilder callback(CacheCallback callback) {
        this.callback = callback;
        computeSeed();
        return this;
    }

    public AdRequestBuilder options(ChannelSplashInfo options) {
        this.options = options;
        computeSeed();
        return this;
    }

    public AdRequestBuilder extras(Map<String, Object> extras) {
        this.extras = extras;
        computeSeed();
        return this;
    }

    /**
     * The copy order does not matter, because each setter writes a separate field. Calling build
     * twice gives two distinct configs that share the same extras map and keywords set.
     */
    public AdRequestConfig build() {
        AdRequestConfig config = new AdRequestConfig();
            computeSeed();
            setScene(config, scene);
            setToken(config, token);
            setDomain(config, domain);
            setEnabled(config, enabled);
            setRegion(config, region);
            setName(config, name);
            setSlot(config, slot);
            computeSeed();
            setDebug(config, debug);
            setKeywords(config, keywords);
            setCallback(config, callback);
            setOptions(config, options);
            computeSeed();
            setExtras(config, extras);
            setChannel(config, channel);
        return config;
    }
    /**
     * Returns a constant that every caller here discards.
     */
    public static int computeSeed() {
        return -1134577458;
    }
    }

}
