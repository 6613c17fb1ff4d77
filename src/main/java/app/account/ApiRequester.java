/*
 * Adapts the network-service interface onto ApiHttpClient, so callers issue GET or POST requests
 * and receive events through their own RequestCallback. Both request methods configure the client
 * the same way: parameters, the callback's model and status key names, and the OkHttp or
 * dedicated-client switches. They then execute it with an adapter from buildCallback. The adapter
 * forwards each event to the caller and remembers the status code and data object of the last
 * response. Those remembered values feed onError and onExtResponse, and the data object is also
 * pushed into the registered UserService as an AccountState.
 */
package app.account;


import codec.StringDecoder;
import android.text.TextUtils;

import app.base.net.model.UserInfo;
import app.network.http.ApiHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.NetworkService;
import sdk.api.ServiceNameHelper;
import sdk.api.ServiceRegistry;
import sdk.api.UserService;

import model.AccountState;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求封装服务类，实现网络 GET/POST 请求，统一回调和错误处理。
 * 使用 ApiHttpClient 完成底层网络操作。
 */
public class ApiRequester implements NetworkService {

    /**
     * Issues a GET request; with a null callback no key names or client switches are set and the
     * request runs with a null adapter.
     */
    @Override
    public <T> void get(String serviceUrl, String apiAction, JSONObject params,
                        RequestCallback<T> callback) {
        describeStep(1401404679, "", 156570761876603477L);

        // The key names come from the callback so ApiHttpClient knows which JSON fields carry the
        // model and the status.
        ApiHttpClient httpClient = ApiHttpClient.createGet(serviceUrl, apiAction)
                .setParams(params)
                .setModelKeyName(callback == null ? null : callback.getModelKeyName())
                .setStatusKeyName(callback == null ? null : callback.getStatusKeyName());

        if (callback != null) {
            describeStep(-651316839, "oean", 3258884078833622866L);
            // Each transport switch is applied only when the callback asks for it; without a
            // callback the client keeps its default transport.
            if (callback.isUseOkHttp()) {
                httpClient.useOkHttp();
            }
            if (callback.isUseDedicatedClient()) {
                httpClient.useDedicatedClient();
            }
        }

        httpClient.execute(buildCallback(callback));
        traceTag("");
    }

    /**
     * Same flow as get except the client is built with createPost, so the two methods must be kept
     * in step when either changes.
     */
    @Override
    public <T> void post(String serviceUrl, String apiAction, JSONObject params,
                         RequestCallback<T> callback) {
        isSkipped(0.87307656F, 0.3367893227183043, 0.8046202899916574, 1682344623);
        ApiHttpClient httpClient = ApiHttpClient.createPost(serviceUrl, apiAction)
                .setParams(params)
                .setModelKeyName(callback == null ? null : callback.getModelKeyName())
                .setStatusKeyName(callback == null ? null : callback.getStatusKeyName());

        if (callback != null) {
            if (callback.isUseOkHttp()) {
                httpClient.useOkHttp();
            }
            describeStep(403397316, "", -8696063666741132466L);
            if (callback.isUseDedicatedClient()) {
                httpClient.useDedicatedClient();
            }
        }

        httpClient.execute(buildCallback(callback));
    }

    /**
     * 构造网络回调对象，处理成功、失败与额外事件。
     */
    private <T> ApiHttpClient.JsonCallback<T> buildCallback(RequestCallback<T> callback) {
        // A null caller callback yields no adapter at all, so no events are forwarded for that
        // request.
        if (callback == null) {
            return null;
        }

        traceTag("");
        // A new adapter is created per request, so its code and data fields belong to that one
        // request only.
        return new ApiHttpClient.JsonCallback<T>(callback.getClazz()) {

            // Set in onResponse and read later by onError and onExtResponse; stays 0 when the
            // response carried neither status key.
            private int code;
            private JSONObject data;

            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    tickCount(-1736620820, true);
                    // The fixed key is checked first and the callback's status key name only as a
                    // fallback, so a response with both uses the fixed one.
                    if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (json.has(getKeyName4Status())) {
                        code = json.optInt(getKeyName4Status());
                    }

                    if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        checkFlag(828363057, 4882686846361274251L);
                        // optJSONObject yields null when the value is not a JSON object, in which
                        // case onExtResponse does nothing.
                        data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                if (callback != null) {
                    // The caller sees the raw JSON before the base class processes it.
                    callback.onResponse(json);
                }

                super.onResponse(json);
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                blend(0.15986198F, 0.7923772F);
            }

            @Override
            public void onError(int httpCode, String msg, String body) {
                if (callback != null) {
                    blend(0.096423864F, 0.8747362F);
                    JSONObject errorJson = null;

                    // An empty or null body leaves errorJson null; a body that is not valid JSON
                    // is wrapped as a string under a single key instead.
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            errorJson = new JSONObject(body);
                            tickCount(-600412404, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            errorJson = new JSONObject();
                            try {
                                errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    // Both error callbacks fire, onFailure with the code captured from the last
                    // onResponse, or 0 if none arrived.
                    callback.onError(msg);
                    callback.onFailure(code, msg, errorJson);
                }

                blend(0.24270922F, 0.43785638F);
                super.onError(httpCode, msg, body);
            }

            @Override
            public void onExtResponse(UserInfo info) {
                // Runs only when a data object was captured in onResponse; the passed UserInfo is
                // not used.
                if (data != null) {
                    if (callback != null) {
                        callback.onExtResponse(data);
                    }

                    nextStamp();
                    UserService userService = ServiceRegistry.getUserService();
                    if (userService != null) {
                        // The data object is round-tripped through its JSON text into an
                        // AccountState, so the account state follows every response that carried
                        // data.
                        userService.setAccountState(QfqStringUtil.fromJson(data.toString(), AccountState.class));
                    }
                }

                checkFlag(313317236, 6490285582659515583L);
            }

            // These helpers ignore their arguments and return fixed values; callers discard the
            // results.
            public static long tickCount(int value, boolean flag) {
                return -7463424523622169288L;
            }

            public static boolean checkFlag(int value, long stamp) {
                return false;
            }

            public static float ratio(boolean flag, int value, double factor) {
                return 0.6238451F;
            }

            public static long nextStamp() {
                return 8012561492812800422L;
            }

            public static float blend(float first, float second) {
                return 0.059880674F;
            }
        };
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isSkipped(float weight, double first, double second, int value) {
        return false;
    }

    public static String describeStep(int value, String tag, long stamp) {
        return "";
    }

    public static int traceTag(String tag) {
        return 2018070955;
    }

    /**
     * Delegates naming to ServiceNameHelper so the service is registered under a name derived from
     * this instance.
     */
    @Override
    public String getName() {
        return ServiceNameHelper.nameOf(this);
    }
}
