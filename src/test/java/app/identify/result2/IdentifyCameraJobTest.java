/*
 * Follows the alternate camera IdentifyCameraActivity and the tabbed IdentifyResultActivity2. An
 * album picture is identified by the AppServer, shown, and saved to history. The camera is
 * released on pause and opened again on resume. A fruit result taken from CacheManager hides its
 * baike views. The server starts once per class, and ConsentedStart.agree runs before every test
 * so the history store is open. MadePicture supplies the album reply and the polling await.
 * SeenCamera's static field is shared by any test that installs that shadow.
 */
package app.identify.result2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.identify.result2.MadePicture.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.auth.token.FruitResult;
import app.core.ConsentedStart;
import app.core.HistoryManager;
import app.db.MessageEntity;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import cache.CacheManager;
import server.AppServer;

/** Job 12 through its screens: the alternate camera sends an album picture, the tabbed result shows it and saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyCameraJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** The history database opens once the user agrees (MainApplication.initSdk). */
    @Before
    public void agree() throws Exception {
        // Runs before each test, so every test has the history store open.
        ConsentedStart.agree();
    }

    @Test
    public void albumPictureIsIdentifiedShownAndSaved() throws Exception {
        // Type 5 picks the camera's mode and is also the type the saved record must carry below.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 5);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
        assertEquals("Point the camera at the animal", ((TextView) camera.findViewById(R.id.tv_guide_step_one)).getText().toString()); // the first-use tip, not its resource name
        // Feeds the picker's reply as if the album had returned a picture.
        camera.onActivityResult(4000, Activity.RESULT_OK, MadePicture.albumReply());
        ShadowLooper.idleMainLooper();
        // With a picture chosen, the cancel row is laid out and the shutter is hidden, leaving
        // confirm to send it.
        assertTrue(camera.findViewById(R.id.ll_cancel).getHeight() > 0 && !camera.findViewById(R.id.take_photo_button).isShown());
        camera.findViewById(R.id.tv_confirm).performClick();

        // Identification is asynchronous, so the result page is polled for.
        Intent next = await(() -> shadowOf(camera).getNextStartedActivity());
        assertEquals(IdentifyResultActivity2.class.getName(), next.getComponent().getClassName());
        IdentifyResultActivity2 result = Robolectric.buildActivity(IdentifyResultActivity2.class, next).setup().get();
        ViewPager2 pages = result.findViewById(R.id.vp2);
        // setup already gave the pager a height.
        assertTrue(pages.getHeight() > 0);
        // An exact 1000x1500 measure and layout make the pager build its page views, so
        // findViewById can reach their children.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1000, 1500);
        ShadowLooper.idleMainLooper();
        // The name comes from the server's reply.
        assertEquals("green animal", ((TextView) pages.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(pages.findViewById(R.id.tv_content).getHeight() > 0 && !pages.findViewById(R.id.tv_year_value).isShown()); // an animal's description, no car year

        // Granted before saving so the save does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        result.findViewById(R.id.tv_copy_save).performClick();
        // The probe turns null or empty into null, so await keeps polling until a row exists.
        List<MessageEntity> rows = await(() -> {
            List<MessageEntity> recent = HistoryManager.getInstance().getRecentHistory();
            return recent == null || recent.isEmpty() ? null : recent;
        });
        // The saved row keeps type 5, and its label is the path of a file that exists on disk.
        assertEquals(Integer.valueOf(5), rows.get(0).getType());
        assertTrue(new File(rows.get(0).getLabel()).isFile());
    }

    /** A camera that remembers the last one whose preview started. */
    @Implements(Camera.class)
    public static class SeenCamera extends ShadowCamera {
        /**
         * Overwritten by every startPreview, so it always points to the camera whose preview
         * started most recently.
         */
        static SeenCamera last;

        @Implementation
        protected void startPreview() {
            // Recorded before super, so SeenCamera keeps ShadowCamera's own previewing state.
            last = this;
            super.startPreview();
        }
    }

    @Test
    @Config(shadows = SeenCamera.class)
    public void pauseReleasesTheCameraAndResumeOpensItAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 5);
        ActivityController<IdentifyCameraActivity> screen = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup();
        ViewGroup cameraView = screen.get().findViewById(R.id.camera_view);
        for (SurfaceHolder.Callback c : shadowOf((SurfaceView) cameraView.getChildAt(0)).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(null); // the preview's surface comes up and the camera opens
        }
        // Kept so the camera opened after resume can be compared with it.
        SeenCamera opened = SeenCamera.last;
        assertTrue(opened.isPreviewing() && !opened.isReleased());
        // Pausing releases the camera.
        screen.pause(); // e.g. a dialog-styled screen comes on top
        assertTrue(opened.isReleased());
        screen.resume();
        // Resume opens a different camera object and starts its preview, rather than reusing the
        // released one.
        assertTrue(SeenCamera.last != opened && SeenCamera.last.isPreviewing() && !SeenCamera.last.isReleased());
    }

    /** A fruit result keeps only its middle content: its baike link and picture stay hidden. */
    @Test
    public void fruitResultHidesItsBaikeViews() throws Exception {
        // The fruit result is built in memory and put in CacheManager, where the type 3 result
        // page below reads it.
        CommonResultBean.BaikeInfoBean baike = new CommonResultBean.BaikeInfoBean();
        baike.setBaike_url("http://127.0.0.1:8765/baike/apple");
        baike.setImage_url("http://127.0.0.1:8765/baike/apple.png");
        baike.setDescription("A red fruit.");
        CommonResultBean apple = new CommonResultBean();
        apple.setName("apple");
        apple.setBaike_info(baike);
        FruitResult fruit = new FruitResult();
        fruit.setResult_num(1);
        fruit.setResult(Collections.singletonList(apple));
        CacheManager.getInstance().put("IDENTIFY_FRUIT_DATA", fruit);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity2.class).putExtra("IDENTIFY_TYPE", 3);
        ViewPager2 pages = Robolectric.buildActivity(IdentifyResultActivity2.class, start).setup().get().findViewById(R.id.vp2);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1000, 1500);
        ShadowLooper.idleMainLooper();
        // The description still shows even though the baike link and pictures are set.
        assertEquals("A red fruit.", ((TextView) pages.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, pages.findViewById(R.id.iv_baike_icon).getVisibility());
        assertEquals(View.GONE, pages.findViewById(R.id.tv_baike_content).getVisibility());
        assertEquals(View.GONE, pages.findViewById(R.id.iv_small_icon).getVisibility());
    }
}
