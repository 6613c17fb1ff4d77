package app.feature.identify.ui.identify.tools.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import com.newscan.panoramic.R;

import app.feature.identify.ui.view.CameraGlView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

/** The thermal camera (job 19): a captured frame is colour-mapped and saved to the album; the shutter takes one picture after another. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalCameraTest {

    /**
     * Robolectric's fake media provider refuses the MIME type "image/*" that the served ImageUtils.save2Album inserts
     * (a device's media provider keeps the name's .jpg); without it the resolver records the insert.
     */
    @BeforeClass
    public static void plainMediaResolver() {
        System.setProperty("robolectric.installFakeMediaProvider", "false");
    }

    @AfterClass
    public static void restoreMediaResolver() {
        System.clearProperty("robolectric.installFakeMediaProvider");
    }

    /** A camera as a device runs it: a picture stops the preview, and takePicture on a stopped preview throws. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        static DeviceCamera last;
        static int pictures;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (!isPreviewing()) {
                throw new RuntimeException("takePicture failed");
            }
            last = this;
            pictures++;
            stopPreview();
            super.takePicture(shutter, raw, jpeg);
        }
    }

    @Test
    @Config(shadows = DeviceCamera.class)
    public void shutterTakesPictureAfterPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get();
        dismissAll(camera);
        // the preview texture, as CameraGlView's GL surface hands it over once created
        CameraGlView preview = camera.findViewById(R.id.camera2_gl_surface_view);
        preview.getCameraProxy().startPreview(new SurfaceTexture(0));

        DeviceCamera.pictures = 0;
        camera.findViewById(R.id.iv_take_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DeviceCamera.pictures);
        assertTrue(DeviceCamera.last.isPreviewing()); // the live view runs on after the shot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        camera.findViewById(R.id.iv_take_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, DeviceCamera.pictures);
        assertTrue(DeviceCamera.last.isPreviewing());
    }

    @Test
    public void capturedFrameIsFilteredAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get();
        dismissAll(camera);
        // the scan line sweeps down the preview by its bias; the sweep (capped by Robolectric) ends 60% down
        assertTrue(camera.findViewById(R.id.iv_scan_view).getTop() > camera.findViewById(R.id.cl_parent).getHeight() / 2);

        // a mid-grey picture, as the camera hands it on: a JPEG and the rotation that turns it upright
        Bitmap grey = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(128, 128, 128));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        grey.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        camera.processFrame(jpeg.toByteArray(), 90);

        DialogFragment save = null;
        for (int i = 0; i < 200 && save == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            save = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("savePicTips");
        }
        assertNotNull(save);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save.getView().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(1, inserts.size());
        ContentValues values = inserts.get(0).getContentValues();
        assertTrue(values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).endsWith("热成像"));
        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        assertNotNull(saved);
        assertEquals(30, saved.getWidth()); // turned upright by 90 degrees
        assertEquals(40, saved.getHeight());
        // mid-grey (luma 0.5) sits at the yellow stop of the colour map
        int pixel = saved.getPixel(15, 20);
        assertTrue(Color.red(pixel) > 220 && Color.green(pixel) > 220 && Color.blue(pixel) < 40);
    }

    private static void dismissAll(IdentifyCameraActivity camera) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : camera.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).dismissAllowingStateLoss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
