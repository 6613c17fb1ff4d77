package wechat.share;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aThumbnailAlreadyOfTheThumbnailSizeIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "thumb.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // share() runs this on its own thread for a thumbnail address; here it runs on the test's.
        Method download = BaseWeChatShare.class.getDeclaredMethod("downloadThumbAndSend",
                String.class, WXMediaMessage.class, Context.class, String.class, int.class, String.class);
        download.setAccessible(true);
        WXMediaMessage msg = new WXMediaMessage();
        download.invoke(WeChatShare.getInstance(), picture.toURI().toString(), msg, app, "wx-test",
                BaseWeChatShare.SESSION_SCENE_CODE, "webpage");
        assertNotNull(msg.thumbData);
    }
}
