/*
 * Drives the counting feature end to end under Robolectric with native graphics: a local server,
 * started once for the class, answers the token and count requests, and a drawn JPEG of three
 * black circles is the input picture. The helper count wraps ObjectCounter.fetchCount in a
 * callback that fills a Reply holder. waitFor polls an AtomicReference while idling the main
 * looper, so callbacks posted to the main thread get to run. Tests share token state through the
 * default MMKV store under COUNT_OBJECT_TOKEN_KEY, which several tests write or remove before
 * counting. The screen test builds the crop page and then the result page, handing on the Intent
 * the crop page started.
 */
package app.module.identify.ui.identify.count.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ai.vision.sdk.error.ApiError;
import app.auth.token.CountObjectResult;
import app.callbacks.CompletionCallback;
import app.callbacks.ResponseCallback;
import app.core.ObjectCounter;
import app.core.TokenManager;
import app.response.CountObjectParser;
import server.AppServer;
import util.Base64Codec;
import util.CompressListenerHolder;
import util.FileUtils2;
import util.RequestParams;

/** Job 15, counting: the request CountCropActivity builds, through ObjectCounter and the count service's stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class; unreachableServiceReachesTheErrorPath stops the server and
        // restarts it in a finally block, so tests that run after it still reach it.
        AppServer.start();
    }

    /** A picture of three dark rods is compressed, sent with a fresh token, and comes back as three boxes. */
    @Test
    public void madePictureIsCountedIntoBoxes() throws Exception {
        // rods() rewrites the same rods.jpg in the cache folder on every call, so each test gets a
        // freshly drawn picture.
        File picture = rods();
        AtomicReference<File> compressed = new AtomicReference<>();
        // Compression answers through a callback, so the AtomicReference carries the file back and
        // waitFor blocks until it is set; the output goes to a count folder under the cache.
        CompressListenerHolder.compress(RuntimeEnvironment.getApplication(), picture,
                RuntimeEnvironment.getApplication().getCacheDir() + "/count", new CompressListenerHolder.CompressCallback() {
                    @Override
                    public void onSuccess(File file) {
                        compressed.set(file);
                    }

                    @Override
                    public void error(Throwable e) {
                        // A failed compression never sets compressed, so the test cannot get past
                        // waitFor either way.
                        throw new AssertionError(e);
                    }
                });
        waitFor(compressed);

        Map<String, String> fields = new HashMap<>();
        // The image field is the Base64 text of the compressed file's bytes; RequestParams.build
        // turns the map into the body string that count sends.
        fields.put("image", Base64Codec.encode(FileUtils2.readBytes(compressed.get().getAbsolutePath())));
        String params = RequestParams.build(fields);
        // Removing the stored token makes the expired state asserted next true, so
        // fetchAccessToken has to reach the server for a new one.
        MMKV.defaultMMKV().removeValueForKey("COUNT_OBJECT_TOKEN_KEY");
        assertTrue(TokenManager.getInstance().isTokenExpired(3));
        // The reference stays null until either callback runs, so waitFor can tell no answer from
        // a failure; the assertTrue that follows then rejects false.
        AtomicReference<Boolean> tokenDone = new AtomicReference<>();
        TokenManager.getInstance().fetchAccessToken(3, new CompletionCallback() {
            @Override
            public void success() {
                tokenDone.set(true);
            }

            @Override
            public void error() {
                tokenDone.set(false);
            }
        });
        assertTrue(waitFor(tokenDone));
        assertFalse(TokenManager.getInstance().isTokenExpired(3));

        // Sample is false, so this goes to the server; 1201 is the same type id the crop screen
        // test passes.
        Reply reply = count(ObjectCounter.REBAR_URL, params, 1201, false);
        assertNull(reply.error.get());
        // Each circle has radius 40, so a box around one is about 80 wide; asking for a width
        // above 40 checks that the first box covers most of a circle rather than a fragment.
        assertEquals(3, reply.result.get().getLocationList().size());
        assertTrue(reply.result.get().getLocationList().get(0).getWidth() > 40);
    }

    /** Through the screens: the camera page's controls show, the crop page counts the picture, the result page shows the count. */
    @Test
    public void croppedPictureShowsItsCountOnTheResultPage() throws Exception {
        // setup() runs create, start and resume and lays out the views, so a non-zero height shows
        // that the control is both visible and laid out.
        CountIdentifyActivity camera = Robolectric.buildActivity(CountIdentifyActivity.class).setup().get();
        assertTrue(camera.findViewById(R.id.iv_take_btn).getHeight() > 0 && camera.findViewById(R.id.ll_album).getHeight() > 0);
        assertTrue(((RecyclerView) camera.findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.tv_type).getLeft() >= 0); // the type's name within its item
        // The history page's empty-record text must be present, that is, longer than zero
        // characters.
        assertTrue(((TextView) Robolectric.buildActivity(CountHistoryActivity.class).setup().get().findViewById(R.id.tv_no_history_record)).length() > 0);
        // The crop page reads the picture path from filePath and the type from countTypeId.
        Intent start = new Intent().putExtra("filePath", rods().getAbsolutePath()).putExtra("countTypeId", 1201);
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, start).setup().get();
        assertTrue(crop.findViewById(R.id.ll_last_step).getHeight() > 0);
        crop.findViewById(R.id.tv_start_count).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        // Polls up to 500 times at 20 ms each, about 10 s, idling the main looper each round so
        // the count callback can run and start the result page; getNextStartedActivity returns
        // null until then.
        for (int i = 0; i < 500 && next.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next.set(shadowOf(crop).getNextStartedActivity());
        }
        // If the loop ended without an Intent, waitFor fails with "no answer in time"; otherwise
        // the crop page's Intent opens the result page unchanged.
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, waitFor(next)).setup().get();
        assertEquals("3", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /** Recounting from the error dialog a type that has a unit but no count service (1204) sends nothing and closes the loading. */
    @Test
    public void recountOfATypeWithoutServiceClosesTheLoading() throws Exception {
        // Seeds a stored token first, so the recount does not start from the expired state.
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", "{\"access_token\":\"t\",\"expires_in\":2592000}");
        // The result page is opened in its error state with originalFilePath, which is what makes
        // it show the recount dialog.
        Intent start = new Intent().putExtra("originalFilePath", rods().getAbsolutePath()).putExtra("countTypeId", 1204).putExtra("isError", true);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the error dialog comes a second later
        // If the dialog never appeared the lookup returns null, and the click on the next line
        // fails the test.
        DialogFragment recount = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        recount.getView().findViewById(R.id.tv_recount).performClick();
        ShadowLooper.idleMainLooper();
        // After one idle of the main looper, the loading dialog must already be gone.
        assertNull(result.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    /** A refused recount that comes back while the page is in the background neither crashes it nor loses the error dialog. */
    @Test
    public void refusedRecountInTheBackgroundKeepsTheErrorDialog() throws Exception {
        // The server refuses this token, as badTokenAndEmptyReplyReachTheErrorPath shows with
        // error code 110.
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", "{\"access_token\":\"forged\",\"expires_in\":2592000}");
        Intent start = new Intent().putExtra("originalFilePath", rods().getAbsolutePath()).putExtra("countTypeId", 1203).putExtra("isError", true);
        ActivityController<CountResultActivity> page = Robolectric.buildActivity(CountResultActivity.class, start).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogFragment recount = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        recount.getView().findViewById(R.id.tv_recount).performClick();
        // Pausing and stopping while the recount is in flight makes the refused reply arrive with
        // the page in the background.
        page.pause().stop();
        // Polls up to about 10 s for the error dialog to be added; the loop asserts nothing, so a
        // dialog that never comes fails the check after resuming.
        for (int i = 0; i < 500 && page.get().getSupportFragmentManager().findFragmentByTag("countErrorResult") == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Back in the foreground, the error dialog must be both present and showing, with no
        // loading left over.
        page.start().resume();
        DialogFragment error = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("countErrorResult");
        assertTrue(error != null && error.getDialog().isShowing());
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("loading"));
    }

    /** Sample mode answers from the bundled sample reply, without the network. */
    @Test
    public void sampleModeReadsTheBundledReply() throws Exception {
        // The expected count comes from the size of the asset's results array, so the test follows
        // whatever the bundled reply holds.
        int expected = new JSONObject(FileUtils2.readAsset("countResult/countRebarSampleResult.json")).getJSONArray("results").length();
        // Params are null because sample mode sends no request.
        Reply reply = count(ObjectCounter.REBAR_URL, null, 1201, true);
        assertEquals(expected, reply.result.get().getLocationList().size());
    }

    /** A reply that carries error_code 0 beside its results is a success and keeps its boxes. */
    @Test
    public void zeroErrorCodeReplyKeepsItsBoxes() throws Exception {
        // Parses a literal reply directly, with no server; the single result has width 60.
        CountObjectResult result = new CountObjectParser().parse("{\"log_id\":1,\"error_code\":0,\"results\":"
                + "[{\"location\":{\"left\":4,\"top\":5,\"width\":60,\"height\":70},\"name\":\"rebar\",\"score\":0.9}]}");
        assertEquals(60, result.getLocationList().get(0).getWidth());
    }

    /** A refused token reaches onReply with the service's code and a new token is fetched; no reply at all gives onReply(null). */
    @Test
    public void badTokenAndEmptyReplyReachTheErrorPath() throws Exception {
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", "{\"access_token\":\"forged\",\"expires_in\":2592000}");
        // The body carries an empty image; the test only checks that the refusal reaches onReply
        // with an error.
        Reply refused = count(ObjectCounter.LEGUMES_URL, "{\"image\":\"\"}", 1203, false);
        assertNotNull(refused.error.get());
        assertEquals(110, refused.error.get().getError_code());
        // The new token is fetched after the reply, so this polls up to 200 times at 20 ms, about
        // 4 s, until getAccessToken stops returning the forged value.
        for (int i = 0; i < 200 && "forged".equals(TokenManager.getInstance().getAccessToken(3)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotEquals("forged", TokenManager.getInstance().getAccessToken(3));

        // In sample mode with type 1299 the count must end in onReply(null): replied separates
        // this from onPayload, and both error and result stay null.
        Reply empty = count(ObjectCounter.REBAR_URL, null, 1299, true);
        assertTrue(empty.replied);
        assertNull(empty.error.get());
        assertNull(empty.result.get());
    }

    /** With the count service out of reach, the request still ends on onReply, with no error code. */
    @Test
    public void unreachableServiceReachesTheErrorPath() throws Exception {
        // Stopping the server makes the request fail to connect; the finally block restarts it
        // even when an assertion fails.
        AppServer.stop();
        try {
            Reply lost = count(ObjectCounter.REBAR_URL, "{\"image\":\"\"}", 1201, false);
            // The connection failure must still end in onReply, with a null error because no
            // service code exists.
            assertTrue(lost.replied);
            assertNull(lost.error.get());
        } finally {
            AppServer.start();
        }
    }

    /** A picture of three dark rods, saved as rods.jpg. */
    private static File rods() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rods.jpg");
        // A 400 by 300 white canvas; circles of radius 40 centred at x 70, 200 and 330 on y 150
        // span 30–110, 160–240 and 290–370, leaving 50 px white gaps between them.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(70 + i * 130, 150, 40, paint);
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Saved as a JPEG at quality 95; the stream is closed by try-with-resources before the
            // file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return picture;
    }

    /**
     * onPayload fills result, and onReply fills error and sets replied; the fields are read only
     * after count has waited for one of them.
     */
    private static final class Reply {
        final AtomicReference<CountObjectResult> result = new AtomicReference<>();
        final AtomicReference<ApiError> error = new AtomicReference<>();
        /**
         * volatile because a callback may set it on another thread than the test thread that reads
         * it.
         */
        volatile boolean replied;
    }

    /**
     * Blocks until either callback sets done, so it returns after the first answer or fails the
     * test through waitFor after about 10 s.
     */
    private static Reply count(String url, String params, int code, boolean sample) throws InterruptedException {
        Reply reply = new Reply();
        AtomicReference<Boolean> done = new AtomicReference<>();
        ObjectCounter.getInstance().fetchCount(url, params, new CountObjectParser(), code, sample, new ResponseCallback<CountObjectResult>() {
            @Override
            public void onPayload(CountObjectResult data) {
                reply.result.set(data);
                done.set(true);
            }

            @Override
            public void onReply(ApiError error) {
                reply.error.set(error);
                reply.replied = true;
                done.set(true);
            }
        });
        waitFor(done);
        return reply;
    }

    /**
     * Up to 500 rounds of 20 ms, about 10 s, idling the main looper each round so posted callbacks
     * run; fails with "no answer in time" if the value stays null, otherwise returns it.
     */
    private static <T> T waitFor(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no answer in time", ref.get());
        return ref.get();
    }
}
