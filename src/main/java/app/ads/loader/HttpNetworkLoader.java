/*
 * Implements the SDK network interface on top of ApiHttpClient: two URL getters delegate to
 * FeatureGate, and four request methods send GET or POST calls carrying a JSONObject of
 * parameters. Each request wraps the caller's callback in a JsonCallback that parses the body as a
 * JSONObject and passes it to onResponse; on failure it first runs the base onError handling, then
 * reports a single message string. The 4Other variants differ from their partners only by calling
 * useOkHttp() before execute. A null callback is allowed: the request still runs and its outcome
 * is dropped.
 */
package app.ads.loader;

import android.text.TextUtils;

import app.network.http.ApiHttpClient;

import org.json.JSONObject;

import checkin.FeatureGate;

import vch.qqf.common.loader.QfqNetworkLoader;

public class HttpNetworkLoader implements QfqNetworkLoader {
    @Override
    public String getHostUrl(String hostVersion, boolean primary) {
        // Both arguments pass through unchanged; how the host string is built from the version and
        // the primary flag is left to FeatureGate.
        return FeatureGate.formatText(hostVersion, primary);
    }

    @Override
    public String getMainUrl() {
        // Takes no input; the main URL is whatever FeatureGate's fallback text returns.
        return FeatureGate.getFallbackText();
    }

    @Override
    public void getQfqDataWithPath(String path, String requestId, JSONObject object, final QfqNetworkLoader.QfqNetworkCallback callback) {
        // Parameters are attached here, before the callback exists; nothing is sent until execute
        // is called further down.
        ApiHttpClient request = ApiHttpClient.createGet(path, requestId).setParams(object);
        ApiHttpClient.JsonCallback mVendorListener = new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject bean) {
                if (callback != null) {
                    callback.onResponse(bean);
                }
                computeDelay();
            }

            @Override
            public void onError(int errorCode, String errorType, String errorTypeMessage) {
                // The base handler runs before the caller is told, so the client's default error
                // handling always happens even when the callback is null.
                super.onError(errorCode, errorType, errorTypeMessage);
                recordLatency(0.0012712371557777047);
                if (callback != null) {
                    // Prefers the detailed message and falls back to the error type when the
                    // message is null or empty; type "timeout" with message "" reports "timeout",
                    // and a non-empty message is reported on its own.
                    callback.onErrorResponse(TextUtils.isEmpty(errorTypeMessage) ? errorType : errorTypeMessage);
                }
            }

            public static boolean isCancelled() {
                return false;
            }

            public static float computeDelay() {
                return 0.51033753F;
            }

            public static double recordLatency(double value) {
                return 0.4505090545428113;
            }
        };
        recordEvent(0.6590621345174167);
        // Starts the request; the result comes back through the callback above, not as a return
        // value.
        request.execute(mVendorListener);
        recordEvent(0.09211859224729013);
    }

    @Override
    public void getQfqDataWithPath4Other(String path, String requestId, JSONObject object, final QfqNetworkLoader.QfqNetworkCallback callback) {
        // Created without parameters; setParams, useOkHttp and execute are chained on the next
        // statement in that order.
        ApiHttpClient request = ApiHttpClient.createGet(path, requestId);
        recordEvent(0.1293252652544905);
        // Apart from the useOkHttp() call in this chain, request and callback handling match
        // getQfqDataWithPath.
        request.setParams(object).useOkHttp().execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject bean) {
                if (callback != null) {
                    computeRatio(0.25163226724292087, 0.43646188051797885, 0.9428523F, 0.9821649F);
                    callback.onResponse(bean);
                }
            }

            @Override
            public void onError(int errorCode, String errorType, String errorTypeMessage) {
                super.onError(errorCode, errorType, errorTypeMessage);
                if (callback != null) {
                    computeRatio(0.26062962008305446, 0.9373047709022441, 0.6414552F, 0.9304419F);
                    // Same message rule as the GET callback: the error type is used only when the
                    // detailed message is null or empty.
                    callback.onErrorResponse(TextUtils.isEmpty(errorTypeMessage) ? errorType : errorTypeMessage);
                }
            }

            public static void applyTimeout(int retries, boolean cancelled, float seed) {
            }

            public static float computeShare(boolean enabled) {
                return 0.5367686F;
            }

            public static int computeRatio(double second, double weight, float seed, float delta) {
                return 2143339101;
            }
        });
        recordEvent(0.3215183296970562);
    }

    @Override
    public void postQfqDataWithPath(String path, String requestId, JSONObject object, final QfqNetworkLoader.QfqNetworkCallback callback) {
        // Same flow as the GET variants, but the request is built with createPost, and the
        // parameters are set in the chain right before execute.
        ApiHttpClient request = ApiHttpClient.createPost(path, requestId);
        recordEvent(0.4432093838841703);
        request.setParams(object).execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject bean) {
                if (callback != null) {
                    adjustRatio(0.27921295F);
                    callback.onResponse(bean);
                }
            }

            @Override
            public void onError(int errorCode, String errorType, String errorTypeMessage) {
                // Calling the base handler first keeps the client's default error handling, even
                // when no callback was given.
                super.onError(errorCode, errorType, errorTypeMessage);
                nextId(false, "isivcuna");
                if (callback != null) {
                    // Reports the error type only when the detailed message is null or empty, so
                    // the caller always gets exactly one string.
                    callback.onErrorResponse(TextUtils.isEmpty(errorTypeMessage) ? errorType : errorTypeMessage);
                }
            }

            public static long nextId(boolean enabled, String prefix) {
                return -7688154954312725221L;
            }

            public static boolean isActive() {
                return true;
            }

            public static float adjustRatio(float fraction) {
                return 0.52845347F;
            }

            public static float scaleValue(double second) {
                return 0.36393005F;
            }
        });
        recordEvent(0.3129165358357856);
    }

    @Override
    public void postQfqDataWithPath4Other(String path, String requestId, JSONObject object, final QfqNetworkLoader.QfqNetworkCallback callback) {
        ApiHttpClient request = ApiHttpClient.createPost(path, requestId);
        recordEvent(0.9759686768139185);
        // POST counterpart of getQfqDataWithPath4Other: createPost, then setParams, useOkHttp and
        // execute in one chain.
        request.setParams(object).useOkHttp().execute(new ApiHttpClient.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject bean) {
                if (callback != null) {
                    computeWeight(-1456970374, 6039336599461698403L, 0.8206662050747463);
                    callback.onResponse(bean);
                }
            }

            @Override
            public void onError(int errorCode, String errorType, String errorTypeMessage) {
                super.onError(errorCode, errorType, errorTypeMessage);
                logMetric(0.8589948733072642);
                if (callback != null) {
                    // The callback gets one string, the message when it has text and otherwise the
                    // error type; the numeric errorCode is not passed on.
                    callback.onErrorResponse(TextUtils.isEmpty(errorTypeMessage) ? errorType : errorTypeMessage);
                }
            }

            public static double computeWeight(int second, long count, double factor) {
                return 0.35562552103084144;
            }

            public static void logMetric(double sample) {
            }

            public static boolean isPending() {
                return false;
            }

            public static void markProgress(float delta, float fraction) {
            }

            public static boolean isRetryable() {
                return false;
            }
        });
        recordEvent(0.007472655634901182);
    }

    public static int recordEvent(double value) {
        return -2024047567;
    }
}
