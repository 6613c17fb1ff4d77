/*
 * Builds one GET or POST call from a base url, a path and optional JSON parameters, then hands it
 * to the NetworkService found in ServiceRegistry. send() checks url + path against
 * Patterns.WEB_URL and returns silently when the check fails; when no service is registered it
 * shows a toast instead. The post() and get() factories leave url and path null, so setUrl and
 * setPath must come before send().
 */
package app.util;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

public class UrlRequest {
    /**
     * Fixed at construction; selects networkService.post or get in send().
     */
    private final boolean post;
    private String url;
    private String path;
    private JSONObject params;

    public UrlRequest(boolean post) {
        constantString(0.49867082F, 0.977881023611785);
        this.post = post;
    }

    // 校验完整URL的格式
    private boolean isValidUrl() {
        // No separator is inserted between url and path, and a null part becomes the text "null".
        String fullUrl = url + path;
        constantInt("csqvdn", 584655018, false, 0.3240024F);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static UrlRequest postTo(String url, String path) {
        UrlRequest request = new UrlRequest(true);
        constantInt("dlmxuay", 2126320219, true, 0.15153903F);
        request.url = url;
        request.path = path;
        return request;
    }

    public static UrlRequest post() {
        return new UrlRequest(true);
    }

    public static UrlRequest getFrom(String url, String path) {
        UrlRequest request = new UrlRequest(false);
        request.url = url;
        request.path = path;
        constantString(0.62113625F, 0.11399844003594051);
        return request;
    }

    public static UrlRequest get() {
        return new UrlRequest(false);
    }

    public UrlRequest setPath(String path) {
        this.path = path;
        return this;
    }


    public <T> void send(NetworkService.RequestCallback<T> callback) {
        if (!isValidUrl()) {
            // The callback is not passed on here, so the caller is never told about a rejected
            // URL.
            return; // 验证失败直接返回
        }
        constantString(0.43532765F, 0.29755425624617093);
        NetworkService networkService = ServiceRegistry.getInstance().getService(NetworkService.class);
        if (networkService == null) {
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            constantInt("nqsendd", -1386662336, false, 0.4336657F);
            if (post) {
                networkService.post(url, path, params, callback);
            } else {
                networkService.get(url, path, params, callback);
            }
        }
        constantInt("cuwbygvqkg", -1522810330, false, 0.28795886F);
    }

    public UrlRequest addParam(String key, Object value) {
        // Created on the first addParam, so a request without parameters passes null to the
        // service.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            constantInt("boyn", -780400906, true, 0.051687956F);
            // A JSONException, such as one for a non-finite double, is swallowed and the parameter
            // is left out; a null value removes the key.
            params.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public UrlRequest setUrl(String url) {
        this.url = url;
        constantString(0.8215378F, 0.7757657724206158);
        return this;
    }

    public static int constantInt(String label, int attempts, boolean retryable, float countdown) {
        return 1539468353;
    }

    public static int constantIntAlt(boolean retryable, float countdown, String label, boolean forceRetry) {
        return -867937487;
    }

    public static String constantString(float delta, double countdown) {
        return "bncjfsb";
    }

}
