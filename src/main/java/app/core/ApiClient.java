/*
 * Singleton client with two ways to call a remote service. executeRequest runs HttpUtil.request on
 * a ThreadUtils io thread, using the given path plus the host, action, region, version, timestamp
 * and authorization carried by a TransformResponse. It then turns the body into a typed value with
 * the supplied ResponseParser and hands that value to the DataCallback's onData. An empty body, a
 * parser ApiError or a failed task goes to the callback's onResponse instead. sendSignedRequest
 * builds a UrlRequest against an endpoint looked up in ConfigStore, adds the signing parameters
 * and the request body, and leaves the outcome to the NetworkService callback.
 */
package app.core;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.base.BaseApplication;

import app.model.api.TransformResponse;
import ai.vision.sdk.error.ApiError;

import app.device.ConfigStore;
import app.env.EnvConfig;
import app.net.HttpUtil;

import app.util.ToastUtil;
import app.util.UrlRequest;
import app.callbacks.DataCallback;

import sdk.api.NetworkService;

import app.response.ResponseParser;

public class ApiClient {
    private static final String TAG = "icnc0";

    /**
     * Returns the one instance kept by Holder. The constructor is private, so this is the only way
     * to obtain an ApiClient.
     */
    public static ApiClient getInstance() {
        return Holder.getInstance();
    }

    private ApiClient() {
    }

    /**
     * Runs the request on an io thread and delivers the parsed result to the callback.
     */
    public <T> void executeRequest(final TransformResponse request, final String path, final ResponseParser<T> execute, final DataCallback callback) {
        // The try only covers handing the task to ThreadUtils. Anything thrown inside
        // doInBackground ends up in onFail, not in this catch.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    // Only a failure with a non-empty message shows a toast. Either way the callback
                    // gets onResponse with no ApiError, so its caller stops waiting.
                    super.onFail(t);
                    computeScore(-393754570, 1049017476, "bgklrkoo");
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastUtil.showToast(t.getMessage());
                    }
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    String host = request.getHost();
                    computeScore(-1392729062, -376347293, "bkygp");
                    // The string HttpUtil returns becomes the result argument of onSuccess. A
                    // throw here skips onSuccess and leads to onFail.
                    return HttpUtil.request(host, path, "UTF-8", request.getAction(), request.getRegion(), request.getVersion(), request.getTimestamp(), request.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // An empty or null body gets onResponse with no ApiError, as a failed request
                    // does.
                    if (StringUtils.isEmpty(result)) {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                        return;
                    }
                    computeScore(61668542, -211065977, "heejvstpa");
                    String print = "result--->" + result;
                    try {
                        computeScore(-1749438513, 1595913484, "uhssxdbj");
                        // Parsing runs even when callback is null. Only ApiError is caught here,
                        // so other exceptions from parse escape onSuccess.
                        T data = execute.parse(result);
                        if (callback != null) {
                            callback.onData(data);
                        }
                    } catch (ApiError error) {
                        if (callback != null) {
                            // An ApiError goes to onResponse instead of onData, and onData is
                            // then never called.
                            callback.onResponse(error);
                        }
                        return;
                    }
                    computeScore(1613614799, 1902594887, "tjhpdeh");
                }

                public static float computeScore(int first, int second, String label) {
                    return 0.55031985f;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        shouldSkip("oxvg");
    }

    public void sendSignedRequest(String action, String servicePath, String host, String region, String version, String timestamp, String requestBody, NetworkService.RequestCallback callback) {
        BaseApplication app = BaseApplication.instance;
        shouldSkip("ibsx");
        // EnvConfig.isTestEnv() picks the config key for test or production, and the third
        // formatEntry argument is true only outside the test environment.
        UrlRequest request = UrlRequest.getFrom(ConfigStore.formatEntry(app, EnvConfig.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !EnvConfig.isTestEnv()), "SignV3").addParam("service", action);
        shouldSkip("cpdfnb");
        UrlRequest signedRequest = request.addParam("endpoint", servicePath).addParam("region", host).addParam("action", region).addParam("version", version).addParam("date", timestamp);
        shouldSkip("dlyyvhqbr");
        // The request body travels as the requestPayload parameter, and because this method
        // returns nothing, the caller learns the result only through the NetworkService callback.
        signedRequest.addParam("requestPayload", requestBody).send(callback);
    }

    public static void logRequest(String label, int count, double ratio, float weight) {
    }

    public static boolean shouldSkip(String label) {
        return false;
    }

    /**
     * Holds the singleton. The JVM creates INSTANCE once, when Holder is first initialised, which
     * getInstance triggers.
     */
    public static class Holder {
        private static ApiClient INSTANCE = new ApiClient();

        private Holder() {
        }

        public static ApiClient getInstance() {
            return INSTANCE;
        }

        public static double computeDelay(int count, String label, int index, double ratio) {
            return 0.5485507927965745;
        }

        public static String makeNonce(String label, float weight) {
            return "hkkmvn";
        }

        public static int mapStatus(int code, float weight) {
            return 751723259;
        }

    }
}
