/*
 * Opens each sensor tool by its id through ToolLauncher into a ToolContainerActivity, feeds it
 * made readings through Robolectric's shadow SensorManager, and checks the text, colour and
 * vibration it shows. The tests register sensors with addSensor before calling open, push readings
 * with send, and read views with text. open also draws the whole window once, so a screen that
 * cannot render fails. Other cases cover a missing sensor, an unknown id and instructions that
 * survive a rebuilt screen.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import com.newscan.panoramic.R;
import com.toolbox.identify.ui.measure.tools.ToolLauncher;

import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolContainerActivity;

/** The sensor tools, opened by id through ToolLauncher and the tool container, fed made sensor readings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SensorToolsTest {

    /**
     * The application context is shared with the activities the tests build, so its SensorManager
     * is the one the tools register their listeners on.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

    /**
     * Registers a shadow sensor of the given type so the tool finds one when it opens; the
     * missing-sensor test shows that a tool opened without one registers no listener.
     */
    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // Delivers one event to every registered listener. The timestamp is fixed at 1 because
        // none of these tests reads it.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
        // Runs whatever the listener posted to the main thread, so the views hold the new values
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the Intent that ToolLauncher started from a throwaway host and builds the container
     * from it, so the id travels the same way it does in the app.
     */
    static ToolContainerActivity open(int toolId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToolLauncher.open(host, toolId);
        Intent started = shadowOf(host).getNextStartedActivity();
        ToolContainerActivity activity = Robolectric.buildActivity(ToolContainerActivity.class, started).setup().get();
        // Each screen draws once, as its window would: a picture it cannot draw fails here.
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size. A window with zero width or height makes
        // createBitmap throw, so an empty layout also fails here.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return activity;
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, which makes a wrong layout fail
        // loudly.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The angle unit string that the tools append after a number, read from resources so the
     * expected text follows the app's locale.
     */
    private String angle() {
        return context.getString(R.string.pub_identify_angle);
    }

    @Test
    public void lumeterShowsLux() {
        Sensor light = addSensor(Sensor.TYPE_LIGHT);
        ToolContainerActivity activity = open(6);
        send(light, 321.7f);
        // 321.7 becomes "321", which shows the value is cut down to an integer and not rounded;
        // rounding would give 322.
        assertEquals("321Lux", text(activity, R.id.tv_value));
    }

    @Test
    public void compassShowsHeadingAndDirection() {
        Sensor accel = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity activity = open(3);
        // Flat device whose top points east: magnetic north lies along the device's -x axis.
        for (int i = 0; i < 30; i++) {
            // The same pair is sent 30 times, and only the text after the last pair is checked.
            send(accel, 0f, 0f, 9.8f);
            send(magnet, -20f, 0f, -40f);
        }
        assertEquals("90" + angle() + "东", text(activity, R.id.tv_data));
        // The instructions icon must end inside the window's width, so it is not pushed off the
        // screen.
        assertTrue(activity.findViewById(R.id.iv_instructions).getRight() <= activity.getWindow().getDecorView().getWidth());
    }

    @Test
    public void levelShowsPitch() {
        Sensor accel = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity activity = open(4);
        // Top edge raised by 30 degrees.
        send(magnet, 0f, 20f, -40f);
        // A reading of 9.8 split as 4.9 on y and 8.487 on z, since sin 30 is 0.5 and cos 30 is
        // about 0.866, gives atan2(4.9, 8.487) = 30 degrees of pitch. The magnetic reading is sent
        // first so the pair is complete once this one arrives.
        send(accel, 0f, 4.9f, 8.487f);
        assertEquals("30.0" + angle(), text(activity, R.id.tv_vertical_degrees));
    }

    @Test
    public void plumbLineShowsTiltFromRotationVector() {
        Sensor rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR);
        ToolContainerActivity activity = open(9);
        // Held upright (90 degrees about x), then leaned 20 degrees sideways (about the screen normal):
        // the roll comes out negative for this lean.
        double s45 = Math.sin(Math.PI / 4), c45 = Math.cos(Math.PI / 4);
        double s10 = Math.sin(Math.toRadians(10)), c10 = Math.cos(Math.toRadians(10));
        // The values are x, y, z, w of a 90 degree turn about x followed by a 20 degree turn about
        // z, using half-angles of 45 and 10. For example, x = sin45·cos10, and the cross term
        // gives y = −sin45·sin10.
        send(rotation, (float) (s45 * c10), (float) (-s45 * s10), (float) (c45 * s10), (float) (c45 * c10));
        assertEquals("-20" + angle(), text(activity, R.id.tv_value));
    }

    @Test
    public void accelerationShowsLargestAxisAndEachAxis() {
        Sensor accel = addSensor(Sensor.TYPE_ACCELEROMETER);
        ToolContainerActivity activity = open(8);
        send(accel, 3f, -9.5f, 1f);
        // The largest axis by absolute value is y, with −9.5, and it is shown as the positive 9.50
        // with two decimals.
        assertEquals("9.50", text(activity, R.id.tv_value));
        assertEquals("3.00", text(activity, R.id.tv_x_acceleration));
        assertEquals("9.50", text(activity, R.id.tv_y_acceleration));
        assertEquals("1.00", text(activity, R.id.tv_z_acceleration));
        // A change of 0.2 or less is not shown.
        send(accel, 3.1f, -9.5f, 1f);
        // x moved from 3.0 to 3.1, a change of 0.1, so the shown 3.00 stays.
        assertEquals("3.00", text(activity, R.id.tv_x_acceleration));
    }

    @Test
    public void metalDetectorWarnsAboveThreshold() {
        Sensor magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity activity = open(7);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        TextView value = activity.findViewById(R.id.tv_value);

        send(magnet, 50f, 200f, 10f);
        // "200" and not the 206 that the vector length would give: the largest absolute component
        // is shown. With 200 the text turns red and the device vibrates, so the default threshold
        // lies above 30 and at or below 200.
        assertEquals("200ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
        assertTrue(shadowOf(vibrator).isVibrating());

        send(magnet, 10f, 20f, 30f);
        assertEquals("30ut", value.getText().toString());
        // The next reading, 30, clears both the vibration and the warning.
        assertFalse(shadowOf(vibrator).isVibrating());

        // The user's threshold is clamped to 1000; 200 is then below it.
        EditText warn = activity.findViewById(R.id.et_warn_value);
        warn.setText("5000");
        // The threshold is applied only when the setting button is tapped; the EditText's own
        // change does not apply it.
        activity.findViewById(R.id.tv_setting).performClick();
        assertEquals("1000", warn.getText().toString());
        send(magnet, 50f, 200f, 10f);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void metalDetectorReadsAFieldAlongANegativeAxis() {
        Sensor magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        ToolContainerActivity activity = open(7);
        send(magnet, -200f, 10f, 5f);
        // −200 on x is shown as 200, so the sign of a component never hides a strong field.
        assertEquals("200ut", text(activity, R.id.tv_value));
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void missingSensorIsToldAndNothingListens() {
        open(6);
        // The toast is posted, so the looper runs before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.pub_identify_sensor_unable_toast), toast.getText().toString());
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }

    /** A tool tab's instructions, open when the screen is rebuilt (a rotation), keep their text. */
    @Test
    public void instructionsKeepTheirTextWhenTheScreenIsRebuilt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // LumeterFragment is hosted in a plain FragmentActivity so the check covers only the
        // fragment's own state saving, outside ToolContainerActivity.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, LumeterFragment.newInstance(false)).commitNow();
        controller.get().findViewById(R.id.iv_instructions).performClick();
        // recreate() destroys and rebuilds the activity, so the fragment and its child dialog are
        // restored from saved state and are not the objects created before.
        controller.recreate();
        Fragment tool = controller.get().getSupportFragmentManager().getFragments().get(0);
        Fragment dialog = tool.getChildFragmentManager().findFragmentByTag("ToolInstructionDialog");
        assertEquals(context.getString(R.string.pub_identify_lumeter_instruction_content), ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void unknownToolIdClosesTheContainer() {
        // 12 is not an id that the container maps to a tool, so it finishes right after setup.
        assertTrue(open(12).isFinishing());
    }
}
