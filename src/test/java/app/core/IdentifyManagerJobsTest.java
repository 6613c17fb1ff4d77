/*
 * Drives IdentifyManager and TokenManager against the local AppServer, which is started once for
 * the class, and checks how each request ends. Answer stands in for the callback: it records
 * whichever of onPayload or onReply arrives and raises a flag, and its await polls that flag while
 * running the main looper. freshToken waits on a token fetch in the same way. The second test
 * stops the server and starts it again in a finally block, so the server is running again whenever
 * the test ends.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import java.util.concurrent.atomic.AtomicReference;

import ai.vision.sdk.error.ApiError;
import app.auth.token.GeneralResult;
import app.auth.token.PlantResult;
import app.callbacks.CompletionCallback;
import app.callbacks.ResponseCallback;
import app.response.LogIdParser;
import net.RequestParams;
import server.AppServer;

/** Jobs 7 and 9 through IdentifyManager: the error paths of the OCR and the object identification requests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyManagerJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** An unknown type fails at once; a picture that is not one, and a token the service refused, reach onReply with the service's code. */
    @Test
    public void errorsReachTheReplyPath() throws Exception {
        Answer<PlantResult> unknown = new Answer<>();
        IdentifyManager.getInstance().identifyImage(2, "/nowhere.jpg", new LogIdParser(), unknown);
        // No await before this check: the error must already be set when identifyImage returns, or
        // get() would give null and the test would fail with a NullPointerException.
        assertEquals(-1, unknown.error.get().getError_code());

        // The file exists under a .jpg name but holds plain text, so it cannot be read as a
        // picture.
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        // A token is fetched before the request; freshToken fails the test if the fetch errors or
        // does not finish within about 10 seconds.
        freshToken(2);
        Answer<PlantResult> unreadable = new Answer<>();
        IdentifyManager.getInstance().identifyImage(4, text.getAbsolutePath(), new LogIdParser(), unreadable);
        unreadable.await();
        assertEquals(216201, unreadable.error.get().getError_code());

        // Writes the token JSON straight into MMKV under the key TokenManager reads, so the
        // request sends a token the server does not accept.
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"forged\",\"expires_in\":2592000}");
        Answer<GeneralResult> refused = new Answer<>();
        IdentifyManager.getInstance().requestRecognition(IdentifyManager.URL_GENERAL_BASIC, "image=", new RequestParams(), refused);
        refused.await();
        assertEquals(110, refused.error.get().getError_code());
        // Polls for up to 200 × 20 ms (about 4 s) until the token stored for type 1 stops being
        // "forged". The assertion after the loop checks that a refused token is replaced, and that
        // this happens after the reply arrives.
        for (int i = 0; i < 200 && "forged".equals(TokenManager.getInstance().getAccessToken(1)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotEquals("forged", TokenManager.getInstance().getAccessToken(1));
    }

    /** With the service out of reach, the OCR request still ends on the reply path, with no error code. */
    @Test
    public void unreachableServiceReachesTheReplyPath() throws Exception {
        AppServer.stop();
        try {
            Answer<GeneralResult> lost = new Answer<>();
            IdentifyManager.getInstance().requestRecognition(IdentifyManager.URL_GENERAL_BASIC, "image=", new RequestParams(), lost);
            lost.await();
            // replied is set but both values are null, so the callback arrived carrying null.
            assertNull(lost.error.get());
            assertNull(lost.data.get());
        } finally {
            AppServer.start();
        }
    }

    /**
     * Waits for a token fetch of the given type to end; done stays null until one of the two
     * callbacks sets it.
     */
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
        // At most 500 passes of 20 ms. Each pass runs the tasks queued on Robolectric's main
        // looper, which the test thread has to drain itself.
        for (int i = 0; i < 500 && done.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("token", Boolean.TRUE.equals(done.get()));
    }

    private static final class Answer<T> implements ResponseCallback<T> {
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<ApiError> error = new AtomicReference<>();
        /**
         * volatile, so a flag written by a callback on another thread is seen by the polling loop
         * in await.
         */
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

        /**
         * Polls for up to about 10 seconds and fails with a message if neither callback has run by
         * then.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 500 && !replied; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no reply in time", replied);
        }
    }
}
