package app.wechat.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.settings.ResultListener;
import app.sdk.init.SdkManager;
import wechat.share.BooleanLiveState;

/**
 * WeChat's answer to a login request, handed to the app's callback activity as the OpenSDK hands it
 * (IWXAPIEventHandler.onResp): a refusal fails the login that waits for it, or clears the WeChat binding.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedOut() {
        SdkManager.getInstance().logout(app, false);
    }

    /** The callback activity as WeChat starts it, answering with the given error code. */
    private static WechatLoginActivity answer(int errCode) {
        WechatLoginActivity activity = Robolectric.buildActivity(WechatLoginActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        activity.onResp(resp);
        return activity;
    }

    @Test
    public void cancelWhileTheStartWaitsForAWeChatLoginFailsThatLogin() {
        // Nothing cached: the start waits for the user's WeChat login.
        SdkManager.getInstance().loginFromCache(app);
        List<Boolean> results = new ArrayList<>();
        SdkManager.getInstance().addResultCallback(results::add);
        results.clear();

        WechatLoginActivity activity = answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(List.of(false), results);
        assertFalse(SdkManager.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalOutsideALoginClearsTheWeChatBinding() {
        BooleanLiveState.getInstance().setState(true);
        List<Boolean> results = new ArrayList<>();
        SdkManager.getInstance().addResultCallback(results::add);

        WechatLoginActivity activity = answer(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertFalse(BooleanLiveState.getInstance().isEnabled());
        assertTrue(results.isEmpty());
        assertTrue(activity.isFinishing());
    }
}
