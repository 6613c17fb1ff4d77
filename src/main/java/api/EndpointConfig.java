package api;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.device.ThreadUtil;
import app.network.BaseUrl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk.api.ConfigService;

/**
 * A remote config endpoint: fetches the config JSON from the base URL (the fallback URL when that
 * fails), keeps it in MMKV under the base URL and in cachedUrl, and tells observers the new text.
 */
public abstract class EndpointConfig {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build();
    private final MutableLiveData<String> value = new MutableLiveData<>();
    /** The config text last fetched or read from the cache. */
    public String cachedUrl;

    public abstract String getBaseUrl();

    public abstract String getFallbackUrl();

    /** The config from the cache, or null when none is kept. */
    @Nullable
    public JSONObject readCache() {
        String text = cachedUrl != null ? cachedUrl : MMKV.defaultMMKV().decodeString(getBaseUrl());
        try {
            return text == null ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public void clearCache() {
        cachedUrl = null;
        MMKV.defaultMMKV().removeValueForKey(getBaseUrl());
    }

    public void observe(Observer<String> observer) {
        ThreadUtil.runOnMainThread(() -> value.observeForever(observer));
    }

    /** The cached config if there is one, else a fetch. */
    public void load(ConfigService.ConfigJsonCallback callback) {
        JSONObject cached = readCache();
        if (cached != null) {
            callback.onResponse(cached);
        } else {
            fetch(callback);
        }
    }

    public void fetchConfig(ConfigService.ConfigResponseCallback callback) {
        fetch(json -> callback.onResponse(json == null ? null : json.toString()));
    }

    /** Fetches the config anew; the callback gets null on the main thread when both URLs fail. */
    public void fetch(ConfigService.ConfigJsonCallback callback) {
        request(getBaseUrl(), callback, true);
    }

    private void request(String url, ConfigService.ConfigJsonCallback callback, boolean mayFallBack) {
        CLIENT.newCall(new Request.Builder().url(BaseUrl.route(url)).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                JSONObject json = null;
                try {
                    json = response.isSuccessful() && body != null ? new JSONObject(body) : null;
                } catch (Exception ignored) {
                }
                if (json == null) {
                    failed();
                    return;
                }
                cachedUrl = body;
                MMKV.defaultMMKV().encode(getBaseUrl(), body);
                JSONObject result = json;
                ThreadUtil.runOnMainThread(() -> {
                    value.setValue(body);
                    callback.onResponse(result);
                });
            }

            private void failed() {
                if (mayFallBack) {
                    request(getFallbackUrl(), callback, false);
                } else {
                    ThreadUtil.runOnMainThread(() -> callback.onResponse(null));
                }
            }
        });
    }
}
