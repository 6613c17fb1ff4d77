/*
 * Starts a phone verification scene with the Alicom fusion auth SDK and reports its outcome to an
 * AuthListener. startVerify loads AuthInfo on a background thread, builds the SDK token and an
 * AlicomFusionBusiness, and installs a VerifyListener that receives every later SDK callback. That
 * listener and TokenCallback finish each step through passScene, failScene or retryScene. Each of
 * those continues the scene and then notifies the listener. getAuthToken rebuilds a token when the
 * SDK asks for a refresh.
 */
package app.auth2;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.ads.AdSdkManager;
import app.device.ThreadUtil;
import app.device2.UrlChecker;

public class AuthHelper {


    /**
     * Returns at once and starts nothing when loadAuthInfo yields null or either string is empty.
     * The token object takes getSceneId's value and initWithToken takes getAuthToken's.
     */
    public static void startVerify(final Activity activity, final String templateId, final AuthListener listener, final AlicomFusionAuthUICallBack uiCallBack) {
        ThreadUtil.execute(() -> {
            AuthInfo authInfo = loadAuthInfo();
            if (authInfo == null)
                return;
            String sceneId = authInfo.getSceneId();
            String authToken = authInfo.getAuthToken();
            if (!TextUtils.isEmpty(sceneId) && !TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                alicomFusionAuthToken.setAuthToken(sceneId);
                AlicomFusionBusiness alicomFusionBusiness = new AlicomFusionBusiness();
                alicomFusionBusiness.initWithToken(activity.getApplicationContext(), authToken, alicomFusionAuthToken);
                // templateId becomes the listener's sceneId, which every later start, stop and
                // continue call uses.
                VerifyListener authCallBack = new VerifyListener(alicomFusionBusiness, activity, templateId, uiCallBack, listener);
                alicomFusionBusiness.setAlicomFusionAuthCallBack(authCallBack);
            }
        });
    }

    /**
     * The null UI callback is later passed unchanged to startSceneWithTemplateId.
     */
    public static void startVerifyDefault(Activity activity, String templateId, AuthListener listener) {
        startVerify(activity, templateId, listener, null);
    }


    /**
     * Continues with false before calling onError; a null listener only skips the notification.
     */
    private static void continueWithFail(AlicomFusionBusiness business, String templateId, String message, AuthListener listener) {
        business.continueSceneWithTemplateId(templateId, false);
        if (listener != null) {
            listener.onError(message);
        }
    }

    public static AlicomFusionAuthToken getAuthToken() {
        return buildAuthToken();
    }

    /**
     * Returns null when AuthInfo is missing or its getSceneId value is empty, so a token refresh
     * can yield null.
     */
    private static AlicomFusionAuthToken buildAuthToken() {
        AuthInfo authInfo = loadAuthInfo();
        if (authInfo != null) {
            String sceneId = authInfo.getSceneId();
            if (!TextUtils.isEmpty(sceneId)) {
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                alicomFusionAuthToken.setAuthToken(sceneId);
                return alicomFusionAuthToken;
            }
        }
        return null;
    }

    private static void continueWithRetry(AlicomFusionBusiness business, String templateId, String message, AuthListener listener) {
        business.continueSceneWithTemplateId(templateId, false);
        if (listener != null) {
            listener.onRetry(message);
        }
    }

    /**
     * Only the pass path continues the scene with true.
     */
    private static void continueWithPass(AlicomFusionBusiness business, String templateId, String token, AuthListener listener) {
        business.continueSceneWithTemplateId(templateId, true);
        if (listener != null) {
            listener.onPass(token);
        }
    }

    /**
     * Yields null whenever AdSdkManager reports its SDK available, which stops startVerify and
     * makes getAuthToken return null; otherwise the value comes from UrlChecker's API.
     */
    private static AuthInfo loadAuthInfo() {
        if (AdSdkManager.getInstance().isSdkAvailable()) {
            return null;
        } else {
            return UrlChecker.getApi().getAuthInfo();
        }

    }

    public static void retryScene(AlicomFusionBusiness business, String sceneId, String errorLog, AuthListener listener) {
        continueWithRetry(business, sceneId, errorLog, listener);
    }

    public static void failScene(AlicomFusionBusiness business, String sceneId, String errorLog, AuthListener listener) {
        continueWithFail(business, sceneId, errorLog, listener);
    }

    public static void passScene(AlicomFusionBusiness business, String sceneId, String token, AuthListener listener) {
        continueWithPass(business, sceneId, token, listener);
    }
}
