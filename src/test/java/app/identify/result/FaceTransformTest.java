/*
 * Opens FaceTransformActivity with IDENTIFY_TYPE 10 and checks the cartoon sample hint, its
 * loading, and the camera switch. Started pages are read through Robolectric's activity shadow.
 * With AI_CARTOON_SAMPLE_IS_SHOW removed, the hint is the first fragment in the activity's
 * manager, which the first two tests rely on. The camera test registers camera infos in
 * ShadowCamera and fires the SurfaceView's holder callbacks by hand to start the preview. The
 * await helper polls a probe for about a second.
 */
package app.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Job 17 up to where it can go: the transform of the user's own picture is signed at an address whose entry name is
 * hidden (ApiClient.sendSignedRequest, ConfigStore.formatEntry), so it never leaves. The cartoon page's first-visit
 * hint still runs: "try" plays the loading and opens the result page on the first cartoon sample.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceTransformTest {

    @Test
    public void firstVisitHintShowsTheCartoonSample() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("AI_CARTOON_SAMPLE_IS_SHOW");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FaceTransformActivity.class).putExtra("IDENTIFY_TYPE", 10);
        FaceTransformActivity face = Robolectric.buildActivity(FaceTransformActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        // The cartoon tab starts checked and the take-picture button has been laid out.
        assertTrue(((RadioButton) face.findViewById(R.id.rb_cartoon)).isChecked() && face.findViewById(R.id.iv_take_pic).getHeight() > 0);
        // Index 0 is the hint, because its flag was cleared above.
        Fragment hint = face.getSupportFragmentManager().getFragments().get(0);
        hint.getView().findViewById(R.id.tv_try).performClick();

        // Each probe runs 200 ms of virtual time, so the loading can advance between checks.
        Intent next = await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return shadowOf(face).getNextStartedActivity();
        });
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        // The result page is opened in sample mode.
        assertTrue(next.getBooleanExtra("isSample", false));
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        ImageView cartoon = result.findViewById(R.id.iv_result);
        // It shows the first cartoon sample drawable, laid out and visible.
        assertEquals(R.drawable.pub_identify_4_sample_cartoon_1, shadowOf(cartoon.getDrawable()).getCreatedFromResId());
        assertTrue(cartoon.isShown() && cartoon.getHeight() > 0);
    }

    @Test
    public void closingTheLoadingEarlyOpensNoResult() {
        MMKV.defaultMMKV().removeValueForKey("AI_CARTOON_SAMPLE_IS_SHOW");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FaceTransformActivity.class).putExtra("IDENTIFY_TYPE", 10);
        FaceTransformActivity face = Robolectric.buildActivity(FaceTransformActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        face.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_try).performClick();
        // The user closes the loading before it fills.
        ((DialogFragment) face.getSupportFragmentManager().findFragmentByTag("TransformLoadingDialog")).getDialog().cancel();
        // Two virtual seconds give any pending step time to run, yet no result page is started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(face).getNextStartedActivity());
    }

    @Test
    public void switchCameraTurnsFromTheFrontCameraToTheBack() {
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info); // id 0 is the back camera, id 1 the front one
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FaceTransformActivity.class).putExtra("IDENTIFY_TYPE", 10);
        FaceTransformActivity face = Robolectric.buildActivity(FaceTransformActivity.class, start).setup().get();
        ViewGroup cameraView = face.findViewById(R.id.camera_view);
        for (SurfaceHolder.Callback c : shadowOf((SurfaceView) cameraView.getChildAt(0)).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(null); // the preview's surface comes up and the front camera opens
        }
        // The activity opens the front camera first.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        // Switching closes the front camera and opens the back one.
        face.findViewById(R.id.iv_switch_camera).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
    }

    /**
     * Tries once, then up to 100 more times 10 ms apart, about one second of real time. It fails
     * with "no answer in time" instead of returning null.
     */
    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T value = probe.get();
        for (int i = 0; i < 100 && value == null; i++) {
            Thread.sleep(10);
            value = probe.get();
        }
        assertNotNull("no answer in time", value);
        return value;
    }
}
