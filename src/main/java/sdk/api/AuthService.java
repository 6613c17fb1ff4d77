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

    interface AuthCallback {
        void onResult(boolean userId, String snsPd,String errorMsg);
    }
    interface AuthResultCallback {
        void onResult(boolean bindResult, String message);
    }
}
