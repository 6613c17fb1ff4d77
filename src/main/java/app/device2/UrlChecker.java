package app.device2;

import android.app.ActivityThread;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.auth2.AuthInfo;
import app.device.DeviceUtils;
import app.deviceinfo.BaseReport;
import app.network.BaseUrl;
import app.request.RequestDispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app server's API as the ad, login and bridge code calls it (UrlChecker.getApi()): OkHttp requests to
 * the base URL of the setting (BaseUrl). Answers reach a ResponseCallback on the main thread.
 */
public class UrlChecker {
    private static final String REPORT_PATH = "ad/report";
    /** The device login: one user per device id. */
    public static final String LOGIN_PATH = "user/device-login";
    private static final String TIME_PATH = "application/server-time";
    private static final String CHANNELS_PATH = "pay/pay-channels";
    private static final String VERIFY_PATH = "auth/verify";
    private static final String TOKEN_KEY = "auth_token";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final UrlChecker API = new UrlChecker();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).build();

    public static UrlChecker getApi() {
        return API;
    }

    /** Sends one ad event report (its JSON form) to the app server, off the calling thread; the answer is not read. */
    public void report(BaseReport report) {
        final String body = report.toJsonObj().toString();
        worker.execute(() -> {
            try {
                client.newCall(new Request.Builder().url(BaseUrl.route(REPORT_PATH)).post(RequestBody.create(body, JSON)).build())
                        .execute().close();
            } catch (Exception ignored) {
                // a report that can't be sent is dropped
            }
        });
    }

    /** The device login: the body (may be null) with this device's id. */
    public void send(JSONObject body, ResponseCallback callback) {
        JSONObject json = body == null ? new JSONObject() : body;
        try {
            json.put("deviceId", DeviceUtils.getDeviceId(ActivityThread.currentApplication()));
        } catch (JSONException ignored) {
        }
        post(LOGIN_PATH, json.toString(), callback);
    }

    public void fetch(ResponseCallback callback) {
        get(TIME_PATH, null, callback);
    }

    public void request(ResponseCallback callback) {
        get(CHANNELS_PATH, null, callback);
    }

    public void requestVerify(String scene, ResponseCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
        } catch (JSONException ignored) {
        }
        post(VERIFY_PATH, json.toString(), callback);
    }

    /** Keeps the verification token for its interval (seconds); getAuthInfo hands it out until then. */
    public void saveToken(String token, int interval) {
        MMKV.defaultMMKV().encode(TOKEN_KEY, token);
        MMKV.defaultMMKV().encode(TOKEN_KEY + "_until", System.currentTimeMillis() + interval * 1000L);
    }

    public AuthInfo getAuthInfo() {
        String token = MMKV.defaultMMKV().decodeString(TOKEN_KEY);
        if (token == null || MMKV.defaultMMKV().decodeLong(TOKEN_KEY + "_until", 0) < System.currentTimeMillis()) {
            return null;
        }
        AuthInfo info = new AuthInfo();
        info.setAuthToken(token);
        return info;
    }

    public void post(String url, String body, ResponseCallback callback) {
        RequestDispatcher.getInstance().enqueue(new Request.Builder().url(BaseUrl.route(url)).post(RequestBody.create(body == null ? "" : body, JSON)).build(), callback);
    }

    public void report(String url, String body, ResponseCallback callback) {
        post(url, body, callback);
    }

    public void get(String url, JSONObject params, ResponseCallback callback) {
        RequestDispatcher.getInstance().enqueue(new Request.Builder().url(withParams(url, params)).get().build(), callback);
    }

    /** Synchronous forms for the JavaScript bridges (called off the main thread): the body, or null on failure. */
    public String get(String url, JSONObject params) {
        return execute(new Request.Builder().url(withParams(url, params)).get().build());
    }

    public String post(String url, String body) {
        return execute(new Request.Builder().url(BaseUrl.route(url)).post(RequestBody.create(body == null ? "" : body, JSON)).build());
    }

    private static String withParams(String url, JSONObject params) {
        HttpUrl.Builder builder = HttpUrl.get(BaseUrl.route(url)).newBuilder();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addQueryParameter(key, params.optString(key));
            }
        }
        return builder.build().toString();
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
