/*
 * Checks the height and distance measuring screens under Robolectric. The test registers shadow
 * accelerometer and magnetic sensors, sends pitch readings to the screen's listeners between
 * confirm clicks, and reads the measured strings from the intent that starts
 * MeasureResultActivity. It also follows the result page's error entry to MeasureErrorActivity,
 * draws GuideView to check its dimming and transparent hole, and checks that the screen finishes
 * when no sensors exist. The click helper moves the main looper clock 1 s before each click so
 * that the screen's 500 ms click guard lets it through.
 */
package app.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import app.identify.guide.GuideView;

/** Height and distance measuring: the phone's pitch at the bottom and top of an object. */
@RunWith(RobolectricTestRunner.class)
public class MeasureActivityTest {

    /**
     * A fixed magnetic field is sent with every reading, so only the accelerometer changes and the
     * computed pitch alone varies between readings.
     */
    private static final float[] MAGNETIC = {0f, 20f, -40f};

    /**
     * Returns the shadow of the application's SensorManager, which can add sensors and send events
     * to the registered listeners.
     */
    private ShadowSensorManager sensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        return shadowOf(manager);
    }

    /** Accelerometer reading of a phone pitched by -degrees about its x axis. */
    private void tilt(ShadowSensorManager shadow, Sensor accelerometer, Sensor magnetic, double degrees) {
        // Gravity is split between the y and z axes: at 45° y and z are both about 6.94, and at
        // 60° y is about 8.50 and z about 4.905.
        double r = Math.toRadians(degrees);
        SensorEvent acc = SensorEventBuilder.newBuilder(accelerometer,
                new float[] {0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))}).build();
        // Cloned for each event so that a listener writing into the event's values cannot change
        // the shared constant.
        SensorEvent mag = SensorEventBuilder.newBuilder(magnetic, MAGNETIC.clone()).build();
        // Both readings are sent so that listeners have a current gravity and field pair for this
        // pitch.
        shadow.sendSensorEventToListeners(acc);
        shadow.sendSensorEventToListeners(mag);
    }

    @Test
    public void groundModeTiltGivesDistanceAndHeight() {
        ShadowSensorManager shadow = sensors();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before the activity is built, because without them the screen
        // finishes during setup, as the last test shows.
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetic);
        ActivityController<MeasureActivity> controller = Robolectric.buildActivity(MeasureActivity.class).setup();
        MeasureActivity activity = controller.get();
        // The mode switch bar must end within the window's height, so it is not cut off.
        assertTrue(activity.findViewById(R.id.ll_switch_mode).getBottom() <= activity.getWindow().getDecorView().getHeight());

        click(activity, R.id.iv_confirm); // shows the aiming lines
        click(activity, R.id.iv_confirm); // arms the bottom angle
        // 45° is the pitch aimed at the object's bottom.
        tilt(shadow, accelerometer, magnetic, 45);
        click(activity, R.id.iv_confirm); // arms the top angle
        // 60° is the pitch aimed at the object's top.
        tilt(shadow, accelerometer, magnetic, 60);
        // Moves the clock 1 s so that work queued after the last reading runs before the started
        // intent is read.
        idle();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // eye height 160 cm: distance tan45 × 1.60 = 1.60 m; height 1.60 - tan30 × 1.60 = 0.68 m
        assertEquals("0.68", result.getStringExtra("measureHeight"));
        // Only the prefix is checked: tan45 × 1.60 = 1.60, so any two-place format of it, with or
        // without a unit, passes.
        assertTrue(result.getStringExtra("measureDistance").startsWith("1.6"));
    }

    /** No height measurable: the result page's error entry opens the help page. */
    @Test
    public void resultErrorEntryOpensTheHelpPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureResultActivity.class)
                .putExtra("measureHeight", "-0.35").putExtra("measureDistance", "1.6m");
        MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, intent).setup().get();
        click(result, R.id.ll_error);
        Intent help = shadowOf(result).getNextStartedActivity();
        assertNotNull(help);
        assertEquals(MeasureErrorActivity.class.getName(), help.getComponent().getClassName());
        MeasureErrorActivity page = Robolectric.buildActivity(MeasureErrorActivity.class, help).setup().get();
        RecyclerView errors = page.findViewById(R.id.rv_content);
        assertEquals(4, errors.getAdapter().getItemCount());
        // The child count equals the item count only if every tip is laid out at once, with none
        // left for scrolling.
        assertEquals(4, errors.getChildCount()); // all four tips on one screen
        assertTrue(((TextView) errors.getChildAt(0).findViewById(R.id.tv_content)).getText() instanceof Spanned);
    }

    /** The measuring guide dims the screen around the hole it leaves over the view of its step. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guideDimsAroundItsHole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View target = new View(activity);
        // The 200x200 target sits at the bottom left, far from the right edge sampled below.
        root.addView(target, new FrameLayout.LayoutParams(200, 200, Gravity.BOTTOM));
        activity.setContentView(root);
        GuideView guide = new GuideView(activity);
        // Both step views are the same target, so the hole lands on it whichever step is active.
        guide.setStepTwoView(target);
        guide.setOtherStepView(target);
        guide.show(root);
        guide.advanceStep(); // step 2: the hole over the object-state view
        idle();
        // The guide is drawn into a bitmap so that pixel alpha can be read back.
        Bitmap frame = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(frame));
        Rect hole = new Rect();
        target.getGlobalVisibleRect(hole);
        // The hole's centre is fully transparent, alpha 0.
        assertEquals(0, Color.alpha(frame.getPixel(hole.centerX(), hole.centerY())));
        // A pixel 2 px in from the right edge, at mid-height, lies outside the hole and carries
        // the dim alpha 0xcc, which is 204 of 255 (about 80%).
        assertEquals(0xcc, Color.alpha(frame.getPixel(guide.getWidth() - 2, guide.getHeight() / 2)));
    }

    /** Clicks go through a 500 ms guard, so the clock moves on before each one. */
    private static void click(android.app.Activity activity, int id) {
        // The clock moves first, so that a click following the previous one by less than 500 ms is
        // not swallowed by the guard.
        idle();
        activity.findViewById(id).performClick();
    }

    private static void idle() {
        // idleFor runs the tasks due within the next second and advances the main looper clock by
        // that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void withoutSensorsTheScreenCloses() {
        // No sensors are added in this test, and Robolectric resets the shadows between tests, so
        // setup alone makes the screen finish.
        MeasureActivity activity = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
