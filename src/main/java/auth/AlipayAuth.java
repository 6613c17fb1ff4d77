package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/** Alipay account authorisation (AlipayAuthManager): fetches the auth info from the app server, then authorises or logs in. */
public interface AlipayAuth {

    /** The outcome of a step: success, with the auth info or result on success and a message otherwise. */
    interface ResultCallback {
        void onResult(boolean isSuccess, String result);
    }

    void prepareAuth(Activity activity, String authParam, int price);

    void openAuth(Activity activity, String authParam, int price, ResultCallback cb);

    void loginAuth(Activity activity, String authParam, int price, ResultCallback cb);

    void setSdkInfo(QfqSdkInfo info);

    void fetchAuthInfo(Activity activity, String authParam, int price, ResultCallback cb);
}
