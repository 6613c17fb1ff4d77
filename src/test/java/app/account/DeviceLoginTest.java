package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import ad.cache.UserInfoResponse;
import app.device.JsonUtils;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;
import server.AppServer;

/** The device login (UrlChecker.send, as UserAccount sends it) gives one user per device id, and fails without an id. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    private static String login(String androidId) throws InterruptedException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        AtomicReference<String> reply = new AtomicReference<>();
        UrlChecker.getApi().send(null, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                reply.set(response);
            }

            @Override
            public void onError(int code, String message, String body) {
                reply.set("error " + code);
            }
        });
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.shadowMainLooper().idle();
        }
        return reply.get();
    }

    @Test
    public void loginGivesTheSameUserToTheSameDeviceWithAFreshToken() throws Exception {
        UserInfoResponse first = JsonUtils.fromJson(login("device-a"), UserInfoResponse.class);
        assertEquals(0, first.getStatus());
        assertTrue(first.getModel().isNewMember());
        assertNotNull(first.getExt().getToken());

        UserInfoResponse again = JsonUtils.fromJson(login("device-a"), UserInfoResponse.class);
        assertEquals(first.getModel().getId(), again.getModel().getId());
        assertFalse(again.getModel().isNewMember());
        assertNotEquals(first.getExt().getToken(), again.getExt().getToken());

        UserInfoResponse other = JsonUtils.fromJson(login("device-b"), UserInfoResponse.class);
        assertNotEquals(first.getModel().getId(), other.getModel().getId());
    }

    @Test
    public void loginWithoutDeviceIdReachesTheErrorPath() throws Exception {
        assertEquals("error 400", login(""));
    }
}
