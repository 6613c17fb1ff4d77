package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicReference;

import ai.vision.sdk.error.ApiError;
import app.auth.token.GeneralResult;
import app.auth.token.PlantResult;
import app.callbacks.CompletionCallback;
import app.callbacks.ResponseCallback;
import app.response.LogIdParser;
import net.RequestParams;
import server.AppServer;
import util.Base64Codec;
import util.FileUtils2;

/** Jobs 7 and 9 through IdentifyManager: the OCR and the object identification requests, their replies and errors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyManagerJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** Job 7: a page with two lines of dark marks is read as two lines of words. */
    @Test
    public void ocrReadsTheLinesOfAMadePage() throws Exception {
        Bitmap page = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(Color.BLACK);
        Canvas canvas = new Canvas(page);
        canvas.drawRect(20, 30, 380, 60, ink);
        canvas.drawRect(20, 120, 300, 150, ink);
        File file = save(page, "page.jpg");
        freshToken(1);

        String body = "image=" + URLEncoder.encode(Base64Codec.encode(FileUtils2.readFileBytes(file.getAbsolutePath())), "UTF-8");
        Answer<GeneralResult> answer = new Answer<>();
        IdentifyManager.getInstance().requestRecognition(IdentifyManager.URL_GENERAL_BASIC, body + "&detect_direction=true", new RequestParams(), answer);
        answer.await();

        assertNull(answer.error.get());
        assertEquals(2, answer.data.get().getWords_result_num());
        assertEquals(2, answer.data.get().getWords_result().size());
    }

    /** Job 9: an animal picture comes back as a ranked list whose best match carries its encyclopedia text. */
    @Test
    public void animalPictureIsIdentified() throws Exception {
        Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 160, 40));
        File file = save(picture, "animal.jpg");
        freshToken(2);

        Answer<PlantResult> answer = new Answer<>();
        IdentifyManager.getInstance().identifyImage(5, file.getAbsolutePath(), new LogIdParser(), answer);
        answer.await();

        assertNull(answer.error.get());
        assertEquals("green animal", answer.data.get().getResult().get(0).getName());
        assertNotNull(answer.data.get().getResult().get(0).getBaike_info());
    }

    /** An unknown type fails at once; a picture that is not one, and a token the service refused, reach onReply with the service's code. */
    @Test
    public void errorsReachTheReplyPath() throws Exception {
        Answer<PlantResult> unknown = new Answer<>();
        IdentifyManager.getInstance().identifyImage(2, "/nowhere.jpg", new LogIdParser(), unknown);
        assertEquals(-1, unknown.error.get().getError_code());

        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        freshToken(2);
        Answer<PlantResult> unreadable = new Answer<>();
        IdentifyManager.getInstance().identifyImage(4, text.getAbsolutePath(), new LogIdParser(), unreadable);
        unreadable.await();
        assertEquals(216201, unreadable.error.get().getError_code());

        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"forged\",\"expires_in\":2592000}");
        Answer<GeneralResult> refused = new Answer<>();
        IdentifyManager.getInstance().requestRecognition(IdentifyManager.URL_GENERAL_BASIC, "image=", new RequestParams(), refused);
        refused.await();
        assertEquals(110, refused.error.get().getError_code());
        for (int i = 0; i < 200 && "forged".equals(TokenManager.getInstance().getAccessToken(1)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotEquals("forged", TokenManager.getInstance().getAccessToken(1));
    }

    /** The usage gate of the identify screen: free twice, then each use asks for the ad; the count stops at 4. */
    @Test
    public void usageGateAsksForTheAdFromTheThirdUse() throws Exception {
        // the full mode ("turn": 1) of the config the server serves, as the SDK login hands it on
        app.ads.AdSdkManager.getInstance().updateConfig(AppServer.readData("start_ad_config.json"));
        MMKV.defaultMMKV().removeValueForKey("pic_identify_number_of_use");
        MMKV.defaultMMKV().removeValueForKey("PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK");
        // The server's "not VIP" at this test's clock: Robolectric restarts SystemClock with each test, while the
        // VipManager singleton keeps the time of an earlier test's answer (a later time reads as VIP time left).
        VipManager.getInstance().handleUserInfo(new app.shop.model.VipInfo());
        QuotaManager gate = QuotaManager.getInstance();
        assertEquals(false, gate.consumeQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(false, gate.consumeQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(true, gate.consumeQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(true, gate.consumeQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(true, gate.consumeQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(4, MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use"));
    }

    private static File save(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static void freshToken(int type) throws InterruptedException {
        AtomicReference<Boolean> done = new AtomicReference<>();
        TokenManager.getInstance().fetchAccessToken(type, new CompletionCallback() {
            @Override
            public void success() {
                done.set(true);
            }

            @Override
            public void error() {
                done.set(false);
            }
        });
        for (int i = 0; i < 500 && done.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("token", Boolean.TRUE.equals(done.get()));
    }

    private static final class Answer<T> implements ResponseCallback<T> {
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<ApiError> error = new AtomicReference<>();
        volatile boolean replied;

        @Override
        public void onPayload(T payload) {
            data.set(payload);
            replied = true;
        }

        @Override
        public void onReply(ApiError apiError) {
            error.set(apiError);
            replied = true;
        }

        void await() throws InterruptedException {
            for (int i = 0; i < 500 && !replied; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no reply in time", replied);
        }
    }
}
