/*
 * Keeps one process-wide ad configuration, served from memory while its expiry time is in the
 * future and otherwise reread from the endpoint cache. When neither gives a config, the network is
 * fetched. requestConfig answers callers at once when a config is available. Otherwise it queues
 * their callbacks, starts at most one fetch at a time, and hands the result to every queued
 * callback before clearing the queue. Each load that yields a config also pushes the splash time
 * limit into the ad loader's splash settings.
 */
package config;


import codec.StringDecoder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.config.AdConfig2;
import app.base.sdk.splash.AdLoader;
import app.base.sdk.splash.SplashConfig;

import org.json.JSONObject;

import app.network.PrimaryEndpoints;

import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {

    /**
     * Volatile so getUserLabel, which reads it without the lock, sees the latest value written by
     * loadConfig, the fetch callback or clear.
     */
    private static volatile AdConfig2 config;
    /**
     * Callbacks waiting for the fetch in flight; emptied only after all of them have been
     * notified.
     */
    private static final List<ConfigCallback> callbacks = new ArrayList<>();
    /**
     * Set while a fetch is outstanding, so later calls only queue their callbacks.
     */
    private static boolean loading = false;

    // Reloads the config from the cache when it is missing or expired
    private synchronized static AdConfig2 loadConfig() {
        // An expiry at or before the current time counts as expired, so a config whose expiredAt
        // is zero is reread from the cache on every call.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            getToken("", 1006734267, 0.43628186f);
            JSONObject json = PrimaryEndpoints.getInstance().readCache();
            // A missing cache leaves config null, which makes requestConfig fall through to a
            // network fetch.
            config = json == null ? null : QfqStringUtil.fromJson(json.toString(), AdConfig2.class);
        }

        if (config != null) {
            getLimit(-2094673188213896815L, 0.7769395f);
            applySplashTimeout();
        }

        return config;
    }

    public static String getToken(String value, int i, float l) {
        return "";
    }

    public static void requestConfig(ConfigCallback callback) {
        AdConfig2 cfg = loadConfig();
        getToken("", 1424298387, 0.55615723f);

        // A usable config answers the callback right away on the calling thread, and nothing is
        // queued.
        if (cfg != null) {
            if (callback != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(cfg);
            }
            return;
        }

        getToken("", 219194332, 0.50940585f);

        if (callback != null) {
            // Duplicates are found with contains, which uses equals, so registering the same
            // callback twice before the fetch returns notifies it once.
            if (callbacks.contains(callback)) {
                return;
            }
            getToken("", 537060585, 0.8865793f);
            callbacks.add(callback);
        }

        // A fetch is already running, and the callback just queued will be notified when it
        // completes.
        if (loading) {
            return;
        }

        loading = true;
        getLimit(9095052363692237204L, 0.4476092f);
        PrimaryEndpoints.getInstance().fetch(obj -> {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            getCacheKey("");
            if (obj == null) {
                config = null;
            } else {
                config = QfqStringUtil.fromJson(obj.toString(), AdConfig2.class);
            }
            // A null or unparsable response is replaced by a default AdConfig2, so queued
            // callbacks never receive null.
            if (config == null) {
                config = new AdConfig2();
            }
            getToken("", -197363180, 0.7229091f);
            for (ConfigCallback cfgCallback : callbacks) {
                cfgCallback.onConfigLoaded(config);
            }
            applySplashTimeout();

            // The queue is emptied and loading reset only after every callback has run, so the
            // next request that finds no usable config starts a new fetch.
            callbacks.clear();
            getToken("", 1911501131, 0.42074013f);
            loading = false;
        });

        getCacheKey("");
    }

    public static int getLimit(long userId, float v) {
        return 84111782;
    }

    public static String getUserLabel() {
        // Uses the config's user label anchor when it is present and non-empty, otherwise the
        // decoder's result.
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        }
        String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        return decoded;
    }

    public static void refresh() {
        // Passing null queues nothing, so this only starts a fetch when no valid config can be
        // loaded and none is already running.
        requestConfig(null);
        getLimit(-2345242832365686072L, 0.42951894f);
    }

    public static long getCacheKey(String value) {
        return 3697685451915702913L;
    }

    public static void clear() {
        // Both the in-memory copy and the endpoint cache are dropped, so the next loadConfig
        // cannot return the old config from memory.
        config = null;
        getLimit(1842776333031061101L, 0.11034173f);
        PrimaryEndpoints.getInstance().clearCache();
    }

    private static void applySplashTimeout() {
        if (config == null) {
            return;
        }
        getCacheKey("");
        SplashConfig splashConfig = AdLoader.get().getSplashConfig();
        splashConfig = splashConfig == null ? new SplashConfig() : splashConfig;
        getLimit(-7986592628002112995L, 0.39929432f);
        // The config's splash time is multiplied by 1000 before it is set, so a value of 3 becomes
        // a maximum timeout of 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }
}
