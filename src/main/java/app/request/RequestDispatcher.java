/*
 * A single OkHttp sender with one shared client (30 s connect and read timeouts). postRequest and
 * getRequest both join baseUrl and path and pass the result through BaseUrl.route, so the
 * configured server replaces the scheme and host. POST sends params as form fields and GET sends
 * them as query parameters. Both end in enqueue, which runs the call asynchronously and moves each
 * callback onto the main thread. A null callback is allowed everywhere.
 */
package app.request;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.device.ThreadUtil;
import app.device2.ResponseCallback;
import app.network.BaseUrl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The default transport of ApiHttpClient: form-encoded POST and query-string GET with OkHttp to the
 * server of the base URL setting; the reply body or the failure goes to the callback on the main thread.
 */
public final class RequestDispatcher {
    /**
     * Created when the class loads; all calls share the one client and so share OkHttp's
     * connection pool and dispatcher.
     */
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void postRequest(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value is turned into text with String.valueOf, so a nested object is sent
                // as its JSON text and JSONObject.NULL as "null".
                form.add(key, String.valueOf(params.opt(key)));
            }
        }
        enqueue(new Request.Builder().url(BaseUrl.route(baseUrl + path)).post(form.build()).build(), callback);
    }

    public void getRequest(String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        HttpUrl url = HttpUrl.parse(BaseUrl.route(baseUrl + path));
        // HttpUrl.parse returns null for text it cannot read as an http or https URL; this error
        // reaches the callback with code -1 on the calling thread, not the main thread.
        if (url == null) {
            if (callback != null) {
                callback.onError(-1, "bad url " + baseUrl + path, null);
            }
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addQueryParameter(key, String.valueOf(params.opt(key)));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /** Sends the request; its answer (the body, or the status and message of a failure) reaches the callback on the main thread. */
    public void enqueue(Request request, ResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and timeouts report code -1 and the exception message, with no
                // body.
                if (callback != null) {
                    ThreadUtil.runOnMainThread(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on OkHttp's worker thread, even when there is no
                // callback; reading it this way consumes and closes it.
                String body = response.body() != null ? response.body().string() : null;
                if (callback == null) {
                    return;
                }
                // isSuccessful means a 2xx status; any other status goes to onError with the code,
                // the reason phrase and the body, e.g. 404 and "Not Found".
                if (response.isSuccessful()) {
                    ThreadUtil.runOnMainThread(() -> callback.onSuccess(body));
                } else {
                    ThreadUtil.runOnMainThread(() -> callback.onError(response.code(), response.message(), body));
                }
            }
        });
    }
}
