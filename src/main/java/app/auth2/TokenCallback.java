/*
 * Handles the server's reply after VerifyListener submits a verified result. A reply with the
 * result object may save a fresh token, then either passes the scene or marks a failure as
 * reported and continues it with false. Without that object, one event error code together with a
 * false flag continues the scene with false. Any other reply, a parse error or a network error
 * fails the scene with VerifyListener's accumulated log.
 */
package app.auth2;


import codec.StringDecoder;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.device2.ResponseCallback;
import app.device2.UrlChecker;

public class TokenCallback implements ResponseCallback {
    public final VerifyListener outer;
    public final AlicomFusionEvent event;

    public TokenCallback(VerifyListener outer, AlicomFusionEvent event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void onError(int i, String s, String res) {
        // A request failure of any kind fails the scene with the log gathered so far.
        AuthHelper.failScene(outer.business, outer.sceneId, outer.getErrorLog().toString(), outer.listener);
    }

    @Override
    public void onSuccess(String res) {
        boolean failed = false;
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONObject jsonAuthResult = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonAuthResult != null) {
                String ret = jsonAuthResult.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String token = jsonAuthResult.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The token is saved with its interval whether or not ret then reports success; an
                // empty token skips saving.
                if (!TextUtils.isEmpty(token)) {
                    int interval = jsonAuthResult.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UrlChecker.getApi().saveToken(token, interval);
                }

                // A ret matching neither value makes no continue call at all.
                if(TextUtils.equals(ret, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Success
                    outer.setFailureReported(false);
                    AuthHelper.passScene(outer.business, outer.sceneId, token, outer.listener);
                } else  if(TextUtils.equals(ret, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Fail Error
                    outer.setFailureReported(true);
                    outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                }
            } else {
                // All three conditions must hold: a matching error code, the key present, and its
                // flag false.
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                        && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    outer.setFailureReported(true);
                    outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                } else {
                    failed = true;
                }
            }
        } catch (Throwable e) {
            // json解析错误
            failed = true;
        }
        // failed gathers both the unmatched reply and parse exceptions so that failScene runs
        // once.
        if (failed) {
            AuthHelper.failScene(outer.business, outer.sceneId, outer.getErrorLog().toString(), outer.listener);
        }
    }
}
