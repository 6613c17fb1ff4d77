/*
 * Tests the sensor tools that use the microphone, the camera or its torch, opened by tool number
 * with SensorToolsTest.open and read with its text helper. Robolectric shadows stand in for
 * hardware. LoudRecorder, set for the whole class, hears one amplitude peak. SilentRecorder also
 * makes stop throw. PictureCamera hands a real JPEG to the picture callback, and the torch test
 * registers a flash-capable camera with the shadow CameraManager. refuse finds the permission
 * dialog among the tool fragment's child fragments and taps cancel, which leaves the authorize
 * prompt showing. The tests advance the main looper to get past click throttles and run posted
 * work.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import static bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.SensorToolsTest.open;
import static bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.SensorToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;

import com.newscan.panoramic.R;
import com.toolbox.identify.ui.measure.tools.ToolLauncher;

import app.recorder.ScrollHelper;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolContainerActivity;

/** The tools that use the microphone, the camera or its torch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraAndMicToolsTest.LoudRecorder.class)
public class CameraAndMicToolsTest {

    /**
     * A microphone that hears one peak of amplitude 1000, then silence (0: nothing since the last
     * call), so the label keeps the first sample however often the meter samples.
     */
    @Implements(MediaRecorder.class)
    public static class LoudRecorder extends ShadowMediaRecorder {
        /**
         * Per recorder instance, so each recording the tool starts gets its own single peak.
         */
        private boolean heard;

        @Implementation
        protected int getMaxAmplitude() {
            // Every read after the first returns 0, so later samples cannot shift the 60 dB the
            // first one gave.
            if (heard) {
                return 0;
            }
            heard = true;
            return 1000;
        }
    }

    /** A microphone stopped before it heard anything: stop fails, as a device's does then. */
    @Implements(MediaRecorder.class)
    public static class SilentRecorder extends LoudRecorder {
        /**
         * Static so the test can reach the recorder the tool created and check its state after the
         * failed stop.
         */
        static SilentRecorder stopped;

        @Implementation
        protected void stop() {
            // Kept before throwing, since the exception leaves no other way to find this instance.
            stopped = this;
            throw new RuntimeException("stop failed.");
        }
    }

    /** A camera whose picture is a JPEG, as a device hands it over (Robolectric's hands over no bytes). */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            // A blank 30 by 40 bitmap compressed to JPEG gives bytes any decoder can read; the
            // shutter and raw callbacks are left uncalled.
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, picture);
            // Delivered at once on the calling thread, so the lock's picture is ready when the
            // click returns.
            jpeg.onPictureTaken(picture.toByteArray(), null);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static Fragment tool(ToolContainerActivity activity) {
        // The open tool is the fragment placed in fl_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Taps the cancel button of the permission dialog the tool opened. */
    private static void refuse(ToolContainerActivity activity) {
        // Idling first lets the tool show its permission dialog.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tool(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                // A dialog whose grant button has width has been laid out and shown.
                assertTrue(f.requireView().findViewById(R.id.tv_granted).getWidth() > 0);
                f.requireView().findViewById(R.id.tv_cancel).performClick();
            }
        }
        // Runs what the cancel posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void decibelMeterTurnsAmplitudeIntoDecibels() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        float before = ScrollHelper.speed; // 40 at first; the smoothing is kept for the process
        ToolContainerActivity activity = open(5);
        // 100 ms gives the meter time to take its first sample.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 20 * log10(1000) = 60 dB, eased from the last value by a fifth of the step (40 gives 44).
        assertEquals((int) (before + (60 - before) * 0.2F) + "dB", text(activity, R.id.tv_decibel_value));
        // The status text is compared exactly as the tool sets it for this level.
        assertEquals("环境正常", text(activity, R.id.tv_status));
    }

    @Test
    @Config(shadows = SilentRecorder.class)
    public void decibelMeterLeftAtOnceReleasesTheMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Tool 5 is the decibel meter, started on the host rather than through open so the
        // container can be paused straight after setup.
        ToolLauncher.open(host, 5);
        // paused right after its recording started
        Robolectric.buildActivity(ToolContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().pause();
        // Released in spite of stop throwing: the failed stop must not keep the microphone held.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, SilentRecorder.stopped.getState());
    }

    @Test
    public void decibelMeterWithoutMicrophoneShowsAuthorize() {
        // RECORD_AUDIO is not granted here, so the tool asks and refuse declines.
        ToolContainerActivity activity = open(5);
        refuse(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_authorize).getVisibility());
    }

    @Test
    @Config(shadows = PictureCamera.class)
    public void protractorWithoutCameraShowsAuthorize() {
        // Tool 1 is the protractor; the camera is not granted, so refuse declines its dialog.
        ToolContainerActivity activity = open(1);
        refuse(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_authorize).getVisibility());
        activity.findViewById(R.id.tv_status).performClick(); // the lock, without the camera
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's text is read from the standard message view inside its layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString().contains("camera permission"));
        int[] dial = new int[2], preview = new int[2];
        activity.findViewById(R.id.protractor_view).getLocationOnScreen(dial);
        activity.findViewById(R.id.camera_view).getLocationOnScreen(preview);
        // Equal screen positions and heights mean the dial lies over the preview.
        assertTrue(Arrays.equals(preview, dial) && activity.findViewById(R.id.protractor_view).getHeight()
                == activity.findViewById(R.id.camera_view).getHeight()); // the dial lies over the whole preview

        View picture = activity.findViewById(R.id.iv_lock), dialView = activity.findViewById(R.id.protractor_view);
        assertFalse(picture.isShown()); // no picture before the lock
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA); // then allowed through the prompt
        // Authorize opens the dialog again, and its grant button proceeds now that CAMERA is held.
        activity.findViewById(R.id.tv_authorize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tool(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                f.requireView().findViewById(R.id.tv_granted).performClick();
            }
        }
        ViewGroup cameraView = activity.findViewById(R.id.camera_view);
        // Robolectric's SurfaceView has a fake holder, so the test calls surfaceCreated on each
        // listener itself.
        for (SurfaceHolder.Callback c : shadowOf((SurfaceView) cameraView.getChildAt(0)).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(null); // the preview's surface comes up and the camera opens
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        activity.findViewById(R.id.tv_status).performClick(); // the lock takes a picture
        shadowOf(Looper.getMainLooper()).idle();
        int[] shot = new int[2];
        picture.getLocationOnScreen(shot);
        // Same position and size as the camera view.
        assertTrue(picture.isShown() && Arrays.equals(preview, shot) && picture.getWidth() == cameraView.getWidth()
                && picture.getHeight() == cameraView.getHeight()); // the locked picture covers the preview
        ViewGroup frame = (ViewGroup) dialView.getParent();
        // A lower child index is drawn first, so the picture lies under the dial in the same
        // frame.
        assertTrue(picture.getParent() == frame && frame.indexOfChild(picture) < frame.indexOfChild(dialView)); // under the dial
    }

    @Test
    public void magnifierWithCameraHidesAuthorize() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ToolContainerActivity activity = open(11);
        // With CAMERA already granted, tool 11 asks for nothing and keeps authorize gone.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_authorize).getVisibility());
    }

    @Test
    public void flashlightSwitchesTheTorch() throws Exception {
        // The flash feature and a camera "0" reporting FLASH_INFO_AVAILABLE give the flashlight a
        // torch to switch.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        ToolContainerActivity activity = open(10);
        // The on indicator starts INVISIBLE while the torch is off.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_on).getVisibility());

        activity.findViewById(R.id.rl_flashlight).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_on).getVisibility());
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Two seconds pass so the second tap is not swallowed by the click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.rl_flashlight).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void rulerShowsTheSlidersDistanceInCentimetres() {
        // Tool 2 is the ruler; the existing comment below explains the expected 3.2.
        ToolContainerActivity activity = open(2);
        // The sliders start at 25% and 80% of the ruler's millimetre ticks on the default screen.
        assertEquals("3.2" + app.getString(R.string.pub_identify_centimeter_unit), text(activity, R.id.tv_result));
    }
}
