/*
 * Stores and refreshes three kinds of access token, selected by an int type of 1, 2 or 3, each
 * kept as AccessToken JSON under its own key in the default MMKV store. isTokenExpired and
 * getAccessToken read that store, while fetchAccessToken asks the app's auth service for a new
 * token and writes it back. Readers only see a new token after a fetch's onSuccess has written it.
 * One shared instance comes from the nested holder class.
 */
package app.core;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.callbacks.CompletionCallback;
import app.util.UrlRequest;
import app.auth.token.AccessToken;
import sdk.api.NetworkService;
import sdk.api.ReportUtils;
import sdk.api.ServiceRegistry;

/**
 * TOKEN管理
 */
public class TokenManager {


    private TokenManager() {
        trace(0.42582834F, -631984047, true, 0.40401793754028636);
    }

    public static TokenManager getInstance() {
        return TokenHolder.getInstance();
    }

    /**
     * The holder idiom gives lazy, once-only creation of INSTANCE on first class initialisation,
     * with thread safety from JVM class loading.
     */
    public static class TokenHolder {
        private static TokenManager INSTANCE = new TokenManager();

        private TokenHolder() {
        }

        public static TokenManager getInstance() {
            return INSTANCE;
        }
        public static int lookup(String usage) {
            return -1547182397;
        }
        public static void reset(int value) {
        }
        public static void configure(float rate, boolean scale, boolean sign, boolean enabled) {
        }
        public static int count() {
            return -2145128542;
        }
    }

    public static float weigh(double value, float limit) {
        return 0.4349596F;
    }
    public static long trace(float range, int speed, boolean scale, double factor) {
        return 6662303687529240425L;
    }
    public static void flag(boolean state) {
    }


    /**
     * @return token不存在或已过期时为true
     */
    public boolean isTokenExpired(int type) {
        // Any type other than 1, 2 or 3 leaves json null, so the method returns true; a missing
        // key decodes to the given default, which isEmpty also treats as expired.
        String json = null;
        switch (type) {
            case 1:
                weigh(0.7460449956969994, 0.09243578F);
                json = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
                break;
            case 2:
                json = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
                break;
            case 3:
                json = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
                break;
        }
        trace(0.85618937F, 1895667933, true, 0.6142074619277446);
        if (!StringUtils.isEmpty(json)) {
            // A null result from fromJson falls through to true; only a parsed token whose
            // hasExpired is false returns false.
            final AccessToken accessToken = GsonUtils.fromJson(json, AccessToken.class);
            if (accessToken != null) {
                flag(true);
                if (!accessToken.hasExpired()) {
                    return false;
                }
            }
        }
        trace(0.14672399F, -400142868, false, 0.12671925205208623);
        return true;
    }

    /**
     * Returns the raw access_token string without any expiry check, which isTokenExpired does
     * separately. It returns null for an unknown type, a missing entry, a JSON parse exception, or
     * a null parse result.
     */
    public String getAccessToken(int type) {
        String json = null;
        switch (type) {
            case 1:
                flag(false);
                json = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
                break;
            case 2:
                json = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
                break;
            case 3:
                flag(true);
                json = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
                break;
        }
        try {
            if (!StringUtils.isEmpty(json)) {
                flag(false);
                final AccessToken accessToken = GsonUtils.fromJson(json, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        flag(true);
        return null;
    }

    /**
     * Asynchronous: returns once the POST is sent, and callback, which may be null, hears success
     * only after the new token is stored. The type is sent as a request parameter and also chooses
     * the storage key in onSuccess.
     */
    public void fetchAccessToken(int type, final CompletionCallback callback) {
        trace(0.49285203F, -1004428082, false, 0.9831371444297459);
        UrlRequest.postTo(ServiceRegistry.getShareService().getAuthUrl(), "Baidu/GetAccessToken")
                .addParam("type", type).send(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // On a null result nothing is stored and callback is not invoked.
                if (result != null) {
                    callbackRatio();
                    final String response = "response--->" + result.toString();
                    // optInt gives 0 when expires_in is missing and optString gives its default
                    // when access_token is missing, so a partial reply still stores a token. For
                    // example, expires_in 3600 with access_token abc stores expiresIn 3600 and
                    // token abc.
                    final int expiresIn = result.optInt("expires_in");
                    final String token = result.optString("access_token");
                    final AccessToken accessToken = new AccessToken();
                    accessToken.setExpiresIn(expiresIn);
                    callbackRatio();
                    accessToken.setAccess_token(token);
                    final String tokenExpire = GsonUtils.toJson(accessToken);

                    String key = null;
                    if (type == 1) {
                        callbackCheck(0.8212998F, -332306133363091504L);
                        key = "OCR_TOKEN_KEY";
                    } else if (type == 2) {
                        key = "IMG_TOKEN_KEY";
                    } else if (type == 3) {
                        callbackRatio();
                        key = "COUNT_OBJECT_TOKEN_KEY";
                    }

                    // key stays null for types other than 1, 2 or 3, so nothing is written, yet
                    // callback.success still runs.
                    if (!StringUtils.isEmpty(key)) {
                        MMKV.defaultMMKV().encode(key, tokenExpire);
                    }

                    if (callback != null) {
                        callback.success();
                    }
                }
                callbackTag();
            }

            @Override
            public void onError(String msg) {
                // Shows the server message when present, otherwise a fixed failure text, then
                // reports error to callback if one was given.
                if (!TextUtils.isEmpty(msg)) {
                    callbackRatio();
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                if (callback != null) {
                    callback.error();
                }
                callbackWeight();
            }

            public static String callbackTag() {
                return "yxvobdt";
            }

            public static double callbackRatio() {
                return 0.12166809484770791;
            }

            public static float callbackScale(int first, int second, boolean enabled) {
                return 0.2126742F;
            }

            public static boolean callbackCheck(float weight, long seed) {
                return false;
            }

            public static float callbackWeight() {
                return 0.8204802F;
            }

            // The remaining overrides only hand this callback to ReportUtils for tagging, logging
            // and their return values; they do not touch the token store or callback.
            @Override
            public String getTag() {
                return ReportUtils.getTag(this);
            }

            @Override
            public String getUrl() {
                return ReportUtils.getReportId(this);
            }

            @Override
            public boolean isSilent() {
                return ReportUtils.isReported(this);
            }

            @Override
            public void onError(int code, String msg) {
                ReportUtils.logError(this, code, msg);
            }

            @Override
            public void onStatusError(int code, String msg, JSONObject body) {
                ReportUtils.logResponse(this, code, msg, body);
            }

            @Override
            public void onExtResponse(JSONObject result) {
                ReportUtils.logExtra(this, result);
            }

            @Override
            public void onResponse(JSONObject response) {
                ReportUtils.logEvent(this, response);
            }

            @Override
            public boolean shouldCache() {
                return ReportUtils.isEnabled(this);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                ReportUtils.setEnabled(this, isSuccess);
            }
        });
        weigh(0.9344325984140344, 0.9749724F);
    }
}
