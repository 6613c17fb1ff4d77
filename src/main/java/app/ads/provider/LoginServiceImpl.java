/*
 * Maps every AuthService entry point onto two methods, authorize and pay. The Alipay calls block,
 * so each runs on its own thread and posts its answer to the main thread. The WeChat paths answer
 * false at once on the caller's thread. Each callback is called exactly once.
 */
package app.ads.provider;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.Map;

import sdk.api.AuthService;
import sdk.api.SdkNameHelper;

/**
 * The sign-in and billing service the app registers: hands Alipay's authorisation and payment to the
 * Alipay SDK and WeChat's to the WeChat SDK, and reports their answers. Binding type 2 is Alipay (BindAlipayDialog).
 */
public class LoginServiceImpl implements AuthService {
    /**
     * Alipay's resultStatus for success; both authorisation and payment compare against it.
     */
    private static final String PAID = "9000";
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public String getName() {
        return SdkNameHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public void bind(Activity context, String provider, AuthResultCallback callback) {
        // Binding passes no app id.
        authorize(context, null, provider, callback);
    }

    @Override
    public void loginWith(Activity context, String provider, JSONObject params, Map<String, String> headers, AuthCallback callback) {
        // Splits the two-value answer: on success the message is the second argument and the third
        // is null, on failure the reverse; a missing appId becomes "" through optString.
        authorize(context, params == null ? null : params.optString("appId"), provider,
                (ok, message) -> callback.onResult(ok, ok ? message : null, ok ? null : message));
    }

    @Override
    public void unbind(Activity context, String provider, String openId, AuthResultCallback callback) {
        // No SDK call: succeeds when openId is non-empty and reports the provider.
        callback.onResult(openId != null && !openId.isEmpty(), provider);
    }

    @Override
    public void authorize(Activity context, int userId, AuthResultCallback callback) {
        // userId 2 selects Alipay; any other value selects WeChat.
        authorize(context, null, userId == 2 ? ALIPAY : WECHAT, callback);
    }

    /** Alipay answers with resultStatus 9000 and the auth code on success; WeChat needs its app installed. */
    @Override
    public void authorize(Activity context, String appId, String provider, AuthResultCallback callback) {
        if (!ALIPAY.equals(provider)) {
            // The WeChat branch only checks whether the app is installed and reports false either
            // way.
            boolean installed = WXAPIFactory.createWXAPI(context, appId).isWXAppInstalled();
            callback.onResult(false, installed ? "WeChat authorisation was not answered" : "WeChat is not installed");
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new AuthTask(context).authV2("app_id=" + appId, true);
            boolean ok = PAID.equals(result.get("resultStatus"));
            // Success hands on the result field, failure the memo.
            main.post(() -> callback.onResult(ok, ok ? result.get("result") : result.get("memo")));
        }).start();
    }

    /** Pays the order's orderInfo through Alipay; WeChat Pay is not available without the WeChat app. */
    @Override
    public void pay(Activity context, String channel, JSONObject order, Map<String, String> extras, AuthCallback callback) {
        if (order == null) {
            callback.onResult(false, null, "no order");
            return;
        }
        // Only the WeChat channel is refused; any other channel, null included, pays through
        // Alipay.
        if (WECHAT.equals(channel)) {
            callback.onResult(false, null, "WeChat is not installed");
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(context).payV2(order.optString("orderInfo"), true);
            boolean ok = PAID.equals(result.get("resultStatus"));
            // The result field is passed on both outcomes; the memo is given only on failure.
            main.post(() -> callback.onResult(ok, result.get("result"), ok ? null : result.get("memo")));
        }).start();
    }
}
