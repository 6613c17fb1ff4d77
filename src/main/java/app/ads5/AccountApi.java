package app.ads5;

import ad.cache.MemberInfo;

import org.json.JSONObject;

public interface AccountApi {

    void setLoginCallback(ResultCallback callback);

    /**
     * These calls report asynchronously; a success hands back member info and an API key, and
     * fetchUser takes that key back.
     */
    void postData(String path, JSONObject body, AccountCallback callback);

    void logout();

    void refreshToken(AccountCallback callback);

    public interface ResultCallback {
        void onResult(String type,String msg);
    }

    interface AccountCallback {

        void onAccountSuccess(MemberInfo user, String apiKey);

        void onAccountError(String message);
    }

    void saveCredentials(String account, String password);

    MemberInfo getSession();

    void fetchUser(String apiKey, AccountCallback callback);

    /** A page's request to open a WeChat mini program (method, app id); WeChat is a sign-in service not present here. */
    default void trackEvent(String method, String appId) {}
}
