/*
 * Keeps one shared instance holding the start request, the parsed ad configuration and two queues
 * of waiting callbacks. start runs init and fetches the configuration JSON on a background thread.
 * On the main thread it falls back to the copy saved in SharedPreferences and parses it through
 * updateConfig. Only when that yields a model does it mark the SDK started and call the given
 * callback, then each queued CompletionCallback. updateConfig tells and clears the queued
 * ConfigListeners; registerListener and registerCallback call back at once when their state is
 * already reached, otherwise they queue.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ad.cache.AdConfig2;
import ad.cache.ChannelSplashInfo;
import ad.cache.SdkChannelInfo;
import ad.cache.UserInfoResponse;
import app.ads5.AdRequestConfig;
import app.ads5.CompletionCallback;
import app.network.BaseUrl;
import callback.ConfigListener;

/**
 * The ad SDK core: holds the start-up request (AdRequestConfig), the ad configuration the app server hands down
 * and the listeners that wait for it. Also known to callers as manager.AdSdkManager, app.AdSdkManager and
 * app.ads.AdCallbacks.
 */
public class AdSdkManager {
    private static final String PREFS = "ads_sdk";
    private static final String KEY_CONFIG = "ad_config";
    private static final String KEY_PLATFORM_EVENT = "platform_event_";
    private static final String CONFIG_PATH = "ad/config";
    /**
     * Created eagerly; getInstance and getInstance2 return this same object.
     */
    private static AdSdkManager INSTANCE = new AdSdkManager();

    /**
     * The inner class reads this manager's application field, so its device id stays null until
     * init has run.
     */
    public final SdkConfig sdkConfig = new SdkConfig();
    private Application application;
    private AdRequestConfig request;
    private AdConfig2.AdConfigModel adConfig;
    private String configJson;
    private UserInfoResponse splashModel;
    private SdkChannelInfo sdkChannelInfo;
    /**
     * Filled by registerListener before start succeeds; start calls them over a copy of the list.
     */
    private final List<CompletionCallback> completionCallbacks = new ArrayList<>();
    private final List<ConfigListener> configListeners = new ArrayList<>();
    private boolean started;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static AdSdkManager getInstance2() {
        return INSTANCE;
    }

    public void init(Application app, AdRequestConfig config) {
        this.application = app;
        // The activity tracker is registered before the request is stored; init alone never sets
        // started, so isSdkAvailable stays false until start succeeds.
        ad.core.ActivityTracker.getInstance().register(app);
        this.request = config;
    }

    /**
     * Starts the SDK: keeps the request, asks the app server for the ad configuration (the one last handed down
     * stands in when the server can't be reached) and tells the callback on the main thread.
     */
    public void start(Application app, AdRequestConfig config, CompletionCallback callback) {
        init(app, config);
        // The HTTP call runs off the main thread, where Android refuses network access.
        new Thread(() -> {
            String fetched = fetchConfig(config);
            // The result is handed back to the main looper, so the fields, listener lists and
            // callbacks are touched on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                String json = fetched != null ? fetched : prefs().getString(KEY_CONFIG, null);
                if (!TextUtils.isEmpty(json)) {
                    updateConfig(json);
                }
                // A JSON that fails to parse leaves any model from an earlier updateConfig in
                // place, so start still succeeds when one was set before.
                if (adConfig == null) {
                    if (callback != null) {
                        callback.onFailure(-1, "no ad configuration");
                    }
                    return;
                }
                // started is set before any callback runs, so a callback that calls
                // registerListener is answered at once instead of queued.
                started = true;
                if (callback != null) {
                    callback.onComplete();
                }
                for (CompletionCallback cb : new ArrayList<>(completionCallbacks)) {
                    cb.onComplete();
                }
            });
        }).start();
    }

    /** The app server's answer to the ad configuration request, or null when there is none. */
    private static String fetchConfig(AdRequestConfig config) {
        try {
            // A null config sends empty app and channel parameters.
            Uri uri = Uri.parse(BaseUrl.route(CONFIG_PATH)).buildUpon()
                    .appendQueryParameter("app", config == null ? "" : config.getScene())
                    .appendQueryParameter("channel", config == null ? "" : config.getChannel()).build();
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getInputStream throws IOException for an HTTP error status, which the catch turns
            // into null, the same as an unreachable server.
            try (InputStream in = connection.getInputStream()) {
                return connection.getResponseCode() == 200 ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : null;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Takes the ad configuration (the server's JSON answer), keeps it for the next start and tells the listeners. */
    public void updateConfig(String json) {
        AdConfig2 response;
        try {
            // Gson reports malformed JSON with a RuntimeException; catching it leaves the previous
            // configuration and listeners untouched.
            response = new Gson().fromJson(json, AdConfig2.class);
        } catch (RuntimeException e) {
            return;
        }
        if (response == null || response.getModel() == null) {
            return;
        }
        // Both fields are set before the listeners run, so onLoaded can read getAdConfig and
        // getConfigJson.
        configJson = json;
        adConfig = response.getModel();
        // SharedPreferences need the application, so before init the configuration is kept in
        // memory only.
        if (application != null) {
            prefs().edit().putString(KEY_CONFIG, json).apply();
        }
        for (ConfigListener listener : new ArrayList<>(configListeners)) {
            listener.onLoaded();
        }
        // Each queued listener is told once; later ones go through registerCallback, which answers
        // at once because adConfig is now set.
        configListeners.clear();
    }

    public void registerListener(CompletionCallback callback) {
        if (callback == null) return;
        if (started) {
            callback.onComplete();
        } else {
            completionCallbacks.add(callback);
        }
    }

    /**
     * Keyed on adConfig rather than started, so it answers after any successful updateConfig, even
     * without start.
     */
    public void registerCallback(ConfigListener listener) {
        if (listener == null) return;
        if (adConfig != null) {
            listener.onLoaded();
        } else {
            configListeners.add(listener);
        }
    }

    /** Counts the shows of one ad platform for one ad type (kept per day-less key, read by the reporting). */
    public void reportPlatformEvent(String platform, int adType) {
        if (application == null || TextUtils.isEmpty(platform)) return;
        // For platform "x" and adType 3 the key is "platform_event_x_3"; a stored 4 becomes 5.
        String key = KEY_PLATFORM_EVENT + platform + "_" + adType;
        prefs().edit().putInt(key, prefs().getInt(key, 0) + 1).apply();
    }

    /**
     * application is null before init; callers check it or run after init.
     */
    private SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getConfigJson() {
        return configJson;
    }

    public Context getContext() {
        return application;
    }

    /**
     * True only after a successful start with an enabled request.
     */
    public boolean isSdkAvailable() {
        return started && request != null && request.isEnabled();
    }

    /**
     * Only the exact string "1" enables; null or any other value gives false.
     */
    public boolean isFtEnabled() {
        return adConfig != null && "1".equals(adConfig.getFt());
    }

    public boolean isAftEnabled() {
        return adConfig != null && "1".equals(adConfig.getAft());
    }

    /**
     * The three id getters all return the same Android id from sdkConfig.
     */
    public String getOaid() {
        return sdkConfig.getDeviceIdValue();
    }

    public String getDeviceIdValue() {
        return sdkConfig.getDeviceIdValue();
    }

    public String getDeviceKey() {
        return sdkConfig.getDeviceIdValue();
    }

    public UserInfoResponse getSplashModel() {
        return splashModel;
    }

    public void setSplashModel(UserInfoResponse splashModel) {
        this.splashModel = splashModel;
    }

    /** The splash the start request's channel hands down, else the configuration's splash slot (platform[0].splash). */
    public String getSplashId() {
        ChannelSplashInfo info = getHuaweiInfo();
        if (info != null) return info.getSplash();
        // The start request's channel options win; otherwise with platforms [A, B] the result is
        // A's splash, and an empty list or no configuration gives null.
        return adConfig == null || adConfig.getPlatform() == null || adConfig.getPlatform().isEmpty() ? null : adConfig.getPlatform().get(0).getSplash();
    }

    /**
     * Each of these getters returns one field of the start request, or null before init: the
     * domain here, the token for getAppId, the scene for getPlatformName and the channel for
     * getChannelName.
     */
    public String getToken2() {
        return request == null ? null : request.getDomain();
    }

    public String getAppId() {
        return request == null ? null : request.getToken();
    }

    public String getPlatformName() {
        return request == null ? null : request.getScene();
    }

    public String getChannelName() {
        return request == null ? null : request.getChannel();
    }

    public String getSdkVersion() {
        return com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager().getSDKVersion();
    }

    public ChannelSplashInfo getHuaweiInfo() {
        // Returns the start request's options.
        return request == null ? null : request.getOptions();
    }

    public SdkChannelInfo getSdkChannelInfo() {
        return sdkChannelInfo;
    }

    /** Device identity the SDK reports with: the Android id, read once the app is known. */
    public class SdkConfig {
        private String deviceId;

        public String getDeviceIdValue() {
            // The id is cached once read; a read before init, or a null answer, is retried on the
            // next call.
            if (deviceId == null && application != null) {
                deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return deviceId;
        }

        public String getSplashModel() {
            // Serialises the splash model's ext with Gson; null when no splash model is set.
            return splashModel == null ? null : new Gson().toJson(splashModel.getExt());
        }
    }
}
