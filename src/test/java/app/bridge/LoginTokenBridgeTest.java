/*
 * Logs in through UserAccount against the AppServer with an Android id chosen per test. It then
 * checks that JsBridge gives a page the token and member id from that login's reply. It also
 * checks that an empty device id ends in the error callback and leaves the bridge without a token.
 * The server is started once for the class.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import ad.cache.MemberInfo;
import ad.cache.UserInfoResponse;
import ad.popup.WebBrowserActivity;
import app.ads3.UserAccount;
import app.ads5.AccountApi;
import app.device.JsonUtils;
import server.AppServer;

/** The device login's token and member id are what the page gets from the bridge; failures reach the error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTokenBridgeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** Logs in as UserAccount does for the given device id: the reply, or "error" when the login fails. */
    private static String login(String androidId) throws InterruptedException {
        // Sets ANDROID_ID in Robolectric's secure settings so each login runs with the id the
        // caller chose.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        AtomicReference<String> reply = new AtomicReference<>();
        UserAccount account = new UserAccount();
        // Called before refreshToken so each login starts from a logged-out account.
        account.logout();
        account.refreshToken(new AccountApi.AccountCallback() {
            @Override
            public void onAccountSuccess(MemberInfo user, String response) {
                reply.set(response);
            }

            @Override
            public void onAccountError(String message) {
                reply.set("error");
            }
        });
        // Polls up to 200 times, about 5 seconds, idling the main looper after each sleep. It
        // returns null if neither callback ran, and the callers' checks then fail.
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.shadowMainLooper().idle();
        }
        return reply.get();
    }

    @Test
    public void loginTokenAndMemberIdAreWhatTheBridgeGivesThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The raw reply is parsed so the token under ext and the id under model can be compared
        // with the bridge's answers.
        UserInfoResponse login = JsonUtils.fromJson(login("web4-device"), UserInfoResponse.class);
        String token = login.getExt().getToken();
        assertNotNull(token);
        JsBridge bridge = new JsBridge(() -> activity);
        // The bridge, built after the login, must report exactly the token and member id of the
        // reply.
        assertEquals(token, bridge.getToken());
        assertEquals(login.getModel().getId(), bridge.getMemberId());
    }

    @Test
    public void loginWithoutDeviceIdGivesNoToken() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty device id must take the error path and leave the bridge with no token.
        assertEquals("error", login(""));
        assertNull(new JsBridge(() -> activity).getToken());
    }
}
