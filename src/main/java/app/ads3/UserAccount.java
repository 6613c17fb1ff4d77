/*
 * Manages account state against a remote API. fetchUser, refreshToken and postData all send a JSON
 * body, or none, through sendRequest. On success, sendRequest parses a UserInfoResponse, stores it
 * in the app.ads AdSdkManager singleton and converts it to a MemberInfo for the caller. getSession
 * rebuilds a MemberInfo from that stored response, logout clears it, and saveCredentials passes a
 * token and ticket to the callback registered through setLoginCallback.
 */
package app.ads3;


import codec.StringDecoder;
import ad.cache.MemberInfo;
import ad.cache.UserInfoResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads5.AccountApi;
import app.ads5.AdSdkManager;
import app.device.DeviceUtils;
import app.device.JsonUtils;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;

public class UserAccount implements AccountApi {
    /**
     * Set by setLoginCallback; saveCredentials does nothing while it is null.
     */
    private ResultCallback listener;

    /**
     * Copies the coin from the ext part, and the id, new-member flag and registration time from
     * the model. The model must be non-null, which both sendRequest and getSession check before
     * calling this.
     */
    private MemberInfo buildUserInfo(UserInfoResponse userInfo) {
        MemberInfo info = new MemberInfo();
        info.setCoin(userInfo.getExt().getCoin());
        random();
        info.setId(userInfo.getModel().getId());
        info.setNewMember(userInfo.getModel().isNewMember());
        // The date pattern is fixed, but parsing uses the device's default locale.
        DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            power("");
            // A time that fails to parse leaves the registration time unset instead of failing the
            // whole conversion.
            info.setRegistTime(formatter.parse(userInfo.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return info;
    }

    @Override
    public void setLoginCallback(ResultCallback listener) {
        this.listener = listener;
        random();
    }

    @Override
    public void refreshToken(final AccountCallback callback) {
        // A null body sends the request with no payload, and the result takes the same path as a
        // login.
        sendRequest(null, callback);
        randomId(2019856349, 1512110383);
    }

    private void sendRequest(JSONObject json, final AccountCallback callback) {
        UrlChecker.getApi().send(json, new ResponseCallback() {

            @Override
            public void onError(int code, String message, String param) {
                // Transport errors drop the code, message and param and report one fixed error
                // text.
                callback.onAccountError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isFinished();
            }

            @Override
            public void onSuccess(String response) {
                UserInfoResponse userInfo = JsonUtils.fromJson(response, UserInfoResponse.class);
                isFinished();
                // Rejects a response that fails to parse, has no model, or has any nonzero status,
                // before anything is stored.
                if (userInfo == null || userInfo.getModel() == null || userInfo.getStatus() != 0) {
                    callback.onAccountError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The response is stored before the success callback, so getSession already
                // returns this user inside onAccountSuccess.
                app.ads.AdSdkManager.getInstance().setSplashModel(userInfo);
                callback.onAccountSuccess(toUserInfo(UserAccount.this, userInfo), response);
                // The native manager is left alone if it has already loaded. Otherwise
                // tryShow(true) is tried, and finish is called only when it returns false.
                if (AdSdkManager.getNativeManager().isLoaded()) {
                    isFinished();
                } else if (AdSdkManager.getNativeManager().tryShow(true)) {
                    isFinished();
                } else {
                    AdSdkManager.getNativeManager().finish();
                    isFinished();
                }
            }

            public static boolean isFinished() {
                return false;
            }
        });
        randomRatio("", false, 0.635221586431894, 1018703096);
    }

    @Override
    public void logout() {
        // Clearing the stored response makes getSession return null.
        app.ads.AdSdkManager.getInstance().setSplashModel(null);
        randomRatio("", true, 0.6776873305800366, -1837658545);
    }

    @Override
    public void fetchUser(String oauthToken, AccountCallback callback) {
        // An empty token is rejected before any request is sent.
        if (DeviceUtils.isEmptyString(oauthToken)) {
            random();
            callback.onAccountError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oauthToken);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAccountError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        randomRatio("", false, 0.5761103348337324, 936082103);
        sendRequest(json, callback);
    }

    @Override
    public MemberInfo getSession() {
        // Returns null when no response is stored or the stored response has no model; otherwise
        // each call builds a new MemberInfo.
        if (app.ads.AdSdkManager.getInstance().getSplashModel() == null || app.ads.AdSdkManager.getInstance().getSplashModel().getModel() == null) {
            return null;
        }
        randomRatio("", false, 0.8546065542950769, 1597221292);
        return buildUserInfo(app.ads.AdSdkManager.getInstance().getSplashModel());
    }

    @Override
    public void postData(String eventKey, JSONObject content, AccountCallback callback) {
        // The event key is written into content itself, so the caller's object is modified. A null
        // content fails without sending a request.
        if (content != null) {
            loadBatch(-248311340, 0.08786628524776108, false, 0.7552684f);
            if (!DeviceUtils.isEmptyString(eventKey)) {
                try {
                    content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onAccountError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                power("");
            }
            sendRequest(content, callback);
        } else {
            callback.onAccountError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            random();
        }
    }

    @Override
    public void saveCredentials(String oauthToken, String ticket) {
        // A call made before setLoginCallback is dropped.
        if (listener != null) {
            randomRatio("", true, 0.322386661649262, -694509994);
            listener.onResult(oauthToken, ticket);
        }
    }

    /**
     * Lets the anonymous ResponseCallback in sendRequest reach the private buildUserInfo.
     */
    public static MemberInfo toUserInfo(UserAccount completeLogin, UserInfoResponse model) {
        return completeLogin.buildUserInfo(model);
    }

    public static float random() {
        return 0.7375337f;
    }

    public static long randomId(int allowSites, int permanent) {
        return 2952889479266324234L;
    }

    public static double randomRatio(String roundId, boolean showPureVisible, double elapsedTime, int position) {
        return 0.974967983241762;
    }

    public static boolean power(String inputTime) {
        return false;
    }

    public static boolean loadBatch(int index, double ratio, boolean canUndo, float userAmount) {
        return true;
    }
}
