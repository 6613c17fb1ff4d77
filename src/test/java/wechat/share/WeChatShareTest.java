package wechat.share;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A share request is built and handed to the real WeChat OpenSDK, which answers that WeChat is not installed. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    @Test
    public void shareWithoutWeChatTakesTheNotInstalledPath() {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        WeChatShare.getInstance().shareImage(app, picture, BaseWeChatShare.SESSION_SCENE_CODE);
        // the picture went into the request (its thumbnail was made and the picture let go)
        assertTrue(picture.isRecycled());
        // the SDK found no WeChat: no API is kept and nothing is sent to another app
        assertNull(WeChatApi.getApi(app, "wx-test"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
