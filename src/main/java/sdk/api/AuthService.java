package sdk.api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface AuthService extends NamedService {
    /**
     * Provider ids passed as the provider argument of bind, loginWith and unbind.
     */
    String WECHAT = "wechat";
    String XCX = "xcx";
    String ALIPAY = "alipay";
    @Override
    String getName();

    void bind(Activity context, String provider, AuthResultCallback callback);
    void loginWith(Activity context, String provider, JSONObject params, Map<String, String> headers, AuthCallback callback);
    void unbind(Activity context, String provider, String openId, AuthResultCallback callback);
    /**
     * Takes an int id instead of a provider string.
     */
    void authorize(Activity context, int userId, AuthResultCallback callback);

    /** Authorises the pay account of a provider (wechat, alipay) for the given app id; the callback gets the open id. */
    void authorize(Activity context, String appId, String provider, AuthResultCallback callback);

    /** Hands a recorded order to the billing channel; the callback tells whether it was paid. */
    void pay(Activity context, String channel, JSONObject order, Map<String, String> extras, AuthCallback callback);

    default void verifyPay(Activity context, String channel, JSONObject order, Map<String, String> extras, AuthCallback callback) {
        pay(context, channel, order, extras, callback);
    }

    interface AuthCallback {
        void onResult(boolean userId, String snsPd,String errorMsg);
    }
    interface AuthResultCallback {
        void onResult(boolean bindResult, String message);
    }
}
