/*
 * Builds and sends JSON-based HTTP GET or POST requests through a fluent builder and hands the
 * outcome to a JsonCallback. A caller picks a factory, sets base URL, path, params and optional
 * response key names, then calls execute, which checks the combined URL, gives the callback the
 * request details and routes to get2 or post2. When useOkHttp was set, those methods send through
 * a lazily built OkHttpClient and enqueue2 moves results to the main thread; otherwise they pass
 * the request to RequestDispatcher. JsonCallback turns the raw response text into a status check,
 * a typed model, an optional UserInfo update and success or error hooks.
 */
package app.network.http;


import codec.StringDecoder;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.base.net.model.UserInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.device.ThreadUtil;
import app.device.DeviceUtils;

import checkin.FeatureGate;
import app.checkin.UserViewModel;

import app.device2.ResponseCallback;

import app.http2.RequestInterceptor;

import app.request.RequestDispatcher;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiHttpClient {

    /**
     * Fixed at construction; execute uses it to choose get2 or post2, and the callback records it
     * for its response summary.
     */
    private final boolean isGet;
    /**
     * Must be set before the first request, because buildClient reads it once and the built client
     * is then cached.
     */
    private boolean useOkHttp;
    private boolean dedicatedClient;

    public String baseUrl;
    public String path;
    public JSONObject params;
    private String keyName4Model, keyName4Status;

    /**
     * Each is built at most once per instance and reused for every later request from it.
     */
    private OkHttpClient client, sharedClient;

    /**
     * With useOkHttp set this is the shared client; only the OkHttp paths call it, so in practice
     * the shared client is used.
     */
    private OkHttpClient getActiveClient() {
        return useOkHttp ? getSharedClient() : getClient();
    }
    
    private String buildUrlWithParams(String baseUrl, JSONObject params) {
        if (params == null || params.length() <= 0) {
            return baseUrl;
        }
        
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            // An unparseable URL yields null, which get2 reports through onError.
            return null;
        }
        
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());
        
        for (String segment : httpUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }
        
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // An explicit JSON null is stored as JSONObject.NULL, which is not Java null, so it is
            // sent as the text "null".
            Object value = params.opt(key);
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }
        
        return builder.build().toString();
    }

    public ApiHttpClient(boolean isGet) {
        this.isGet = isGet;
    }

    public static ApiHttpClient createGet() {
        return new ApiHttpClient(true);
    }

    public static ApiHttpClient createPost() {
        return new ApiHttpClient(false);
    }

    private boolean isUrlValid() {
        // Both parts are concatenated as they stand, so execute fills an empty baseUrl and a null
        // path before calling this.
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static ApiHttpClient createPost(String baseUrl, String path) {
        ApiHttpClient client = new ApiHttpClient(false);
        client.baseUrl = baseUrl;
        client.path = path;
        return client;
    }

    public static ApiHttpClient createGet(String baseUrl, String path) {
        ApiHttpClient client = new ApiHttpClient(true);
        client.baseUrl = baseUrl;
        client.path = path;
        return client;
    }

    private OkHttpClient getSharedClient() {
        // Double-checked lazy creation under a class-wide lock, so concurrent callers on one
        // instance build only one client.
        if (sharedClient == null) {
            synchronized (ApiHttpClient.class) {
                if (sharedClient == null) {
                    sharedClient = buildClient();
                }
            }
        }
        return sharedClient;
    }

    private OkHttpClient getClient() {
        if (client == null) {
            synchronized (ApiHttpClient.class) {
                if (client == null) {
                    client = buildClient();
                }
            }
        }
        return client;
    }

    /**
     * Every client gets 30-second connect, read and write timeouts; the other settings depend on
     * device and SDK state read at build time.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        if (useOkHttp) {
            builder.addInterceptor(new RequestInterceptor());
        }

        boolean assets = DeviceUtils.isListedInAssets(AdSdkManager.getInstance().getContext(),
                AdSdkManager.getInstance().getDeviceIdValue());
        boolean sdkAvailable = AdSdkManager.getInstance().isSdkAvailable();
        
        // When the device ID is not listed in assets, the client ignores any system proxy and
        // connects directly.
        if (!assets) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // Full body logging is attached whenever the SDK is available or the device is listed.
        if (sdkAvailable || assets) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        return builder.build();
    }
    
    public ApiHttpClient setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiHttpClient setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Keeps the caller's object by reference, so later addParam calls add to that same object.
     */
    public ApiHttpClient setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public ApiHttpClient setModelKeyName(String keyName4Model) {
        this.keyName4Model = keyName4Model;
        return this;
    }

    public ApiHttpClient setStatusKeyName(String keyName4Status) {
        this.keyName4Status = keyName4Status;
        return this;
    }

    /**
     * Creates params on first use; a value org.json rejects, such as a non-finite number, is
     * printed and skipped while the chain goes on.
     */
    public ApiHttpClient addParam(String key, Object value) {
        if (params == null) params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }


    public ApiHttpClient useOkHttp() {
        this.useOkHttp = true;
        return this;
    }
    
    public ApiHttpClient useDedicatedClient() {
        this.dedicatedClient = true;
        return this;
    }

    /**
     * An invalid URL makes this return without calling the callback at all, so neither onError nor
     * onFinish runs.
     */
    public <T> void execute(final JsonCallback<T> callback) {
        if (DeviceUtils.isEmptyString(baseUrl)) {
            baseUrl = FeatureGate.getFallbackText() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (path == null) path = "";

        if (!isUrlValid()) {
            return;
        }
        // Must happen before sending, because the callback's response summary and default key
        // names come from these values.
        if (callback != null) callback.setRequestBody(isGet, baseUrl + path, params, keyName4Model, keyName4Status);
        if (isGet) {
            get2(callback);
        } else {
            post2(callback);
        }
    }

    public <T> void post2(final JsonCallback<T> callback) {
        if (useOkHttp) {
            // Params are sent as the JSON body; with no params a fixed default body is used.
            String bodyContent = params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString();
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final RequestBody body = RequestBody.create(bodyContent, mediaType);
            Request request = new Request.Builder()
                    .url(baseUrl + path)
                    .post(body)
                    .build();
            enqueue2(request, callback);
        } else {
            RequestDispatcher.getInstance().postRequest(baseUrl, path, params, callback);
        }
    }

    private void enqueue2(Request request, JsonCallback<?> callback) {
        getActiveClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtil.runOnMainThread(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here on the OkHttp thread, because it can only be consumed
                // before the response is closed; only the resulting string crosses to the main
                // thread.
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String data = body != null ? body.string() : null;
                        // The argument is a String, so this reaches
                        // JsonCallback.onSuccess(String), the parsing path, not the typed hook.
                        ThreadUtil.runOnMainThread(() -> callback.onSuccess(data));
                    } else {
                        String errString = response.message();
                        ResponseBody errorBody = response.body();
                        String errBody = errorBody != null ? errorBody.string() : null;
                        ThreadUtil.runOnMainThread(() -> callback.onError(response.code(), errString, errBody));
                    }
                }
                // Runs even when the callback is null, so the response is released either way.
                response.close();
            }
        });
    }

    public <T> void get2(final JsonCallback<T> callback) {
        if (useOkHttp) {
            // 拼接URL参数到请求路径中
            String fullUrl = buildUrlWithParams(baseUrl + path, params);
            // Unlike network failures, this error is reported at once on the calling thread.
            if (TextUtils.isEmpty(fullUrl)) {
                if (callback != null) {
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + baseUrl + path, null);
                }
                return;
            }
            
            Request request = new Request.Builder()
                    .url(fullUrl)
                    .get()
                    .build();
            enqueue2(request, callback);
        } else {
            // Without OkHttp, params are handed to the dispatcher rather than merged into the URL
            // here.
            RequestDispatcher.getInstance().getRequest(baseUrl, path, params, callback);
        }
    }

    /**
     * Each of these helpers returns a fixed value whatever arguments it gets.
     */
    public static String magicEmptyString(int magicInt, double magicDouble, double magicDouble2, double magicDouble3) {
        return "";
    }

    public static int magicIntFlags(boolean magicBoolean, boolean magicBoolean2, String magicString, int magicInt) {
        return -948185325;
    }

    public static int magicIntFromFloat(float magicFloat, String magicString, boolean magicBoolean, String magicString2) {
        return 1134648215;
    }

    public static long magicLongFromLong(long magicLong) {
        return -6249426708433458366L;
    }

    /**
     * Turns the raw response into typed results. Subclasses pick the model target by constructor
     * and override the no-op hooks they need; handleModel prefers clazz when both could be set.
     */
    public abstract static class JsonCallback<T> implements ResponseCallback {
        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private Type type;
        private Class<T> clazz;

        private String keyName4Model, keyName4Status;
        /**
         * Holds the raw response after a parse or status failure so printResponse can add it to
         * the summary.
         */
        private String message;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        public void onSuccess(T data) {

        }

        public void onError(String error) {

        }

        public void onExtResponse(UserInfo userInfo) {

        }

        public void onResponse(JSONObject json) {

        }

        public void onFinish(boolean success) {
        }

        /**
         * Empty key names fall back to fixed defaults, so handleModel and handleStatusCode always
         * look up some key.
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        @Override
        public void onError(int code, String error, String body) {
            onError(error);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(body) ? body : error);
        }

        @Override
        public void onSuccess(String response) {
            T data = null;
            try {
                JSONObject json = new JSONObject(response);
                onResponse(json);
                handleStatusCode(json);

                data = handleModel(json);
                handleExt(json);
                onSuccess(data);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                message = response;
                onError(-1, e.getMessage(), null);
            }
        }

        /**
         * When the response carries the extension object, it is parsed as UserInfo, pushed to the
         * shared UserViewModel and then given to onExtResponse.
         */
        private void handleExt(JSONObject json) {
            JSONObject ext = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ext != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserViewModel.getInstance().updateAccount(userInfo);
                onExtResponse(userInfo);
            }
        }

        /**
         * Returns null when the model key is absent, its value is null, or its text equals a fixed
         * sentinel. JSONObject and String targets are returned directly; any other Class, or the
         * Type given instead, is parsed from the value's JSON text.
         */
        private T handleModel(JSONObject json) {
            T data = null;
            if (json.has(getKeyName4Model())) {
                Object modelObject = json.opt(getKeyName4Model());
                if (modelObject != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(modelObject.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            data = (T) modelObject;
                        } else if (clazz == String.class) {
                            data = (T) modelObject.toString();
                        } else {
                            data = QfqStringUtil.fromJson(modelObject.toString(), clazz);
                        }
                    } else {
                        data = QfqStringUtil.fromJson(modelObject.toString(), type);
                    }
                }
            }
            return data;
        }

        /**
         * A first status field is checked on its own; only when it is absent is the configured
         * status key checked, taking its message from one of two fields with the first preferred.
         * A nonzero value throws, while a JSONException, such as a non-numeric status or a missing
         * message field, is swallowed and the response counts as successful.
         */
        private void handleStatusCode(JSONObject json) throws QfqHttpException {
            try {
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                        throw new QfqHttpException(json.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                } else {
                    if (json.has(getKeyName4Status())) {
                        if (json.getInt(getKeyName4Status()) != 0) {
                            String errMsg = "";
                            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    errMsg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                errMsg = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            throw new QfqHttpException(errMsg);
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        /**
         * Assembles a multi-line summary with the success flag, the method, URL, params, response
         * and, when set, the saved raw response.
         */
        private void printResponse(boolean success, String response) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(success).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(requestUrl).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(params).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response).append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n").append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.toString();
        }

        /**
         * Always returns true.
         */
        public static boolean magicTrue() {
            return true;
        }
    }

    /**
     * Carries the server's error message from handleStatusCode; onSuccess catches it and passes
     * its message to onError with code -1.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String error_msg) {
            super(error_msg);
        }

        /**
         * Always returns false.
         */
        public static boolean magicFlag(long magicLong) {
            return false;
        }
    }
}
