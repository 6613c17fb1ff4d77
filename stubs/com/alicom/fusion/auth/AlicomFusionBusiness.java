// Stand-in for the Aliyun "alicom fusion" phone-number verification SDK (a sign-in service, not served):
// no phone number can be verified here, so a started scene finishes at once as not verified.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    public static final String CODE_UNAVAILABLE = "unavailable";

    private AlicomFusionAuthCallBack callBack;

    public void initWithToken(Context context, String authToken, AlicomFusionAuthToken token) {
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        if (callBack != null) {
            AlicomFusionEvent event = new AlicomFusionEvent(CODE_UNAVAILABLE, "phone-number verification is not available");
            callBack.onVerifyFailed(event, templateId);
            callBack.onTemplateFinish(event);
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean passed) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        callBack = null;
    }
}
