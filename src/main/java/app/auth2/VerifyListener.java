/*
 * Receives every SDK callback for one scene started by AuthHelper.startVerify. Each event's
 * message is appended with a separator to a shared log, and fail and retry reports carry that log.
 * A successful SDK token starts the scene after a delay. Verified results go to the server through
 * TokenCallback, and half-way checks go through an inline ResponseCallback. TokenCallback sets
 * failureReported, which onTemplateFinish reads to decide whether an unlisted finish code triggers
 * a retry.
 */
package app.auth2;


import codec.StringDecoder;
import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.device.ThreadUtil;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;

public class VerifyListener implements AlicomFusionAuthCallBack {
    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String sceneId;
    public final AlicomFusionAuthUICallBack callback;
    public final AuthListener listener;
    /**
     * Only appended to, so each fail or retry report includes every earlier message.
     */
    private final StringBuilder errorLog;
    /**
     * Starts false; TokenCallback sets it true when the server rejects a result and false on pass.
     */
    private boolean failureReported;

    public VerifyListener(AlicomFusionBusiness business, Activity context, String sceneId, AlicomFusionAuthUICallBack uiCallback, AuthListener listener) {
        this.business = business;
        this.activity = context;
        this.sceneId = sceneId;
        this.callback = uiCallback;
        this.listener = listener;
        this.failureReported = false;

        this.errorLog = new StringBuilder();
    }

    public StringBuilder getErrorLog() {
        return errorLog;
    }

    /**
     * Returns the value just set.
     */
    public boolean setFailureReported(boolean failureReported) {
        this.failureReported = failureReported;
        return failureReported;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }

    /**
     * Logs the event message and always returns null as the phone number.
     */
    @Override
    public String onGetPhoneNumberForVerification(String phoneNumber, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * verifyResult is called once on each path: true only when the reply's status matches, and
     * false for request errors, other statuses and unparsable replies.
     */
    @Override
    public void onHalfWayVerifySuccess(String s, String scene, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult result) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UrlChecker.getApi().requestVerify(scene, new ResponseCallback() {
            @Override
            public void onError(int code, String error, String msg) {
                result.verifyResult(false);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    // Malformed response counts as a failed check
                }
                result.verifyResult(false);
            }
        });
    }

    /**
     * Stops and destroys the business before retrying; the log passed to onRetry already includes
     * this event's message.
     */
    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        business.stopSceneWithTemplateId(sceneId);
        business.destory();
        AuthHelper.retryScene(business, sceneId, errorLog.toString(), listener);
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // Start the scene after a short delay
        ThreadUtil.postDelayed(500L, () -> business.startSceneWithTemplateId(activity, sceneId, callback));
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Rebuilds the token from freshly loaded AuthInfo and may return null when none is
        // available.
        return AuthHelper.getAuthToken();
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorCode = event.getErrorCode();
        // The scene is stopped before either branch runs.
        business.stopSceneWithTemplateId(sceneId);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            // Any other code: report a retry only if the server rejected the result before
            if (failureReported) {
                AuthHelper.retryScene(business, sceneId, errorLog.toString(), listener);
            }
            return;
        }
        // For the four listed codes, a null listener or a false shouldFallback ends here.
        // Otherwise onCancel returning true stops the scene again, and false restarts it with the
        // same UI callback.
        boolean shouldFallback = listener != null && listener.shouldFallback();
        if (shouldFallback) {
            boolean onCancel = listener.onCancel();
            if (onCancel) {
                business.stopSceneWithTemplateId(sceneId);
            } else {
                business.startSceneWithTemplateId(activity, sceneId, callback);
            }
        }
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String sceneId) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Continues with the listener's own sceneId field, not the parameter, and does not notify
        // the listener.
        business.continueSceneWithTemplateId(this.sceneId, false);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        // Only logs; the scene is neither continued nor stopped here.
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The event goes with the request so that TokenCallback can check its error code when the
     * reply lacks a result object.
     */
    @Override
    public void onVerifySuccess(String s, String scene, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Send the result to the server for checking
        UrlChecker.getApi().requestVerify(s, new TokenCallback(this, event));
    }
}
