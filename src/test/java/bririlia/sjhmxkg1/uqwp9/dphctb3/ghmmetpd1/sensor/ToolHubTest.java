/*
 * Shows the tool hub's tab fragments in a plain FragmentActivity, taps their list tiles, and
 * checks which activity each tile starts and with what extras. tap is the shared entry: it sets
 * the host field, which the tests then use to read later started intents and views. Camera tools
 * pass through a permission tip whose permission is granted or denied on the shadow application.
 * The counter and focus-timer screens are then built from the captured intents and driven by
 * clicks and by Robolectric's main-looper clock.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.identify.result2.IdentifyActivity;
import com.app.identify.ui.measure.dialog.FocusSuccessDialog;
import com.newscan.panoramic.R;

import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.CounterDailyActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolContainerActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolDetailInfoActivity;

/** The tool hub's tabs open their tools; the tally counter and the focus timer run on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
public class ToolHubTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every tap call, so it always holds the activity of the latest tab shown.
     */
    private FragmentActivity host;

    /** Shows the tab in a plain host and taps the tile at the given place of the list. */
    private Intent tap(Fragment tab, int listId, int tile) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Lets the RecyclerView's layout and any posted binding finish, so the tiles exist as
        // children before one is picked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tab.requireView().findViewById(listId);
        // getChildAt counts laid-out children on screen, not adapter positions; here the two match
        // because the list starts unscrolled.
        list.getChildAt(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap opened nothing, for example when a permission tip was shown
        // instead.
        return shadowOf(host).getNextStartedActivity();
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measureTileOpensItsToolInTheContainer() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Only the light sensor is added, which is what makes the metal-detector tile below find
        // no magnetic sensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        // Third tile: the light meter, tool 6.
        Intent started = tap(MeasureToolFragment.newInstance(), R.id.rv_more_tool, 2);
        // The settings icon must end within the window width and not be pushed off the screen.
        assertTrue(host.findViewById(R.id.iv_setting).getRight() <= host.getWindow().getDecorView().getWidth());
        ToolContainerActivity container = Robolectric.buildActivity(ToolContainerActivity.class, started).setup().get();
        // The container places the tool in fl_container, and tool 6 must produce a LumeterFragment
        // there.
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof LumeterFragment);

        // Fourth tile, the metal detector, needs the magnetic sensor this device lacks: nothing opens.
        RecyclerView list = host.findViewById(R.id.rv_more_tool);
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // null means the tap started no activity, and the toast read next is the reason shown.
        assertNull(shadowOf(host).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.pub_identify_sensor_unable_toast), toast.getText().toString());
    }

    /**
     * Without the camera the tab's first tile tapped shows the permission tip, which the user
     * closes; the second tile's tip is allowed: what opens is the second tile's tool.
     */
    private Intent allowSecondAfterClosingFirst(Fragment tab, int first, int second) {
        // With the camera permission not granted, the first tap starts nothing and shows the tip.
        assertNull(tap(tab, R.id.rv_content, first));
        // The tip is found by the "permissionTip" tag in the tab's child fragments, and this same
        // reference is used for the final button tap.
        Fragment tip = tab.getChildFragmentManager().findFragmentByTag("permissionTip");
        tip.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tab.requireView().findViewById(R.id.rv_content);
        // findViewHolderForAdapterPosition is used here because the list may have changed layout
        // since the first tap.
        list.findViewHolderForAdapterPosition(second).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission is granted only now, after the second tip appears, so that tip's button
        // is what leads to the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tip.requireView().findViewById(R.id.tv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void cameraTipAllowedOpensTheToolTappedLast() {
        // Plant identify closed, then animal identify allowed: the animal camera opens.
        Intent started = allowSecondAfterClosingFirst(IdentifyToolFragment.newInstance(), 2, 3);
        assertEquals(IdentifyActivity.class.getName(), started.getComponent().getClassName());
        // −1 is the fallback when the extra is missing, so a missing IDENTIFY_TYPE fails the check
        // instead of passing by chance.
        assertEquals(5, started.getIntExtra("IDENTIFY_TYPE", -1));
        // The permission is taken back so the second tab's first tap is blocked by the tip again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Tab 3: temperature closed, then car identify allowed.
        started = allowSecondAfterClosingFirst(DailyToolFragment.newInstance(true), 1, 2);
        assertEquals(6, started.getIntExtra("IDENTIFY_TYPE", -1));
    }

    @Test
    public void counterCountsTapsNeverBelowZeroAndResets() {
        // Fifth tile of the daily tools tab.
        Intent started = tap(DailyToolFragment.newInstance(false), R.id.rv_content, 4);
        CounterDailyActivity counter = Robolectric.buildActivity(CounterDailyActivity.class, started).setup().get();
        // A fresh counter starts at 0; tv_cb_desc must have been laid out with a width.
        assertEquals("0", text(counter, R.id.tv_count_number));
        assertTrue(counter.findViewById(R.id.tv_cb_desc).getWidth() > 0);
        for (int i = 0; i < 3; i++) {
            counter.findViewById(R.id.add_view).performClick();
        }
        counter.findViewById(R.id.subtract_view).performClick();
        // 3 adds and 1 subtract give 2.
        assertEquals("2", text(counter, R.id.tv_count_number));
        counter.findViewById(R.id.tv_reset).performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
        counter.findViewById(R.id.subtract_view).performClick();
        // Subtracting at 0 leaves 0, so the count is held at 0 and never goes negative.
        assertEquals("0", text(counter, R.id.tv_count_number));
    }

    @Test
    public void focusTimerCountsDownTwentyFiveMinutesThenShowsItsDialog() {
        // Third tile of the tool index: the focus moment, type 12.
        Intent started = tap(ToolIndexFragment.newInstance(), R.id.rv_tool, 2);
        assertEquals(ToolDetailInfoActivity.class.getName(), started.getComponent().getClassName());
        ToolDetailInfoActivity detail = Robolectric.buildActivity(ToolDetailInfoActivity.class, started).setup().get();
        Fragment focus = detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(focus instanceof FocusMomentFragment);
        // The timer starts at 25:00 and only counts after tv_start is tapped.
        assertEquals("25:00", text(detail, R.id.tv_time));

        detail.findViewById(R.id.tv_start).performClick();
        // idleFor advances the paused main looper's clock and runs every task due within that
        // minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("24:00", text(detail, R.id.tv_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(24));
        // After 1 + 24 = 25 minutes the countdown has finished and the display is back at 25:00.
        assertEquals("25:00", text(detail, R.id.tv_time));
        // Runs what the finished countdown posted, so the success dialog is among the child
        // fragments when they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(focus.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FocusSuccessDialog).findFirst().orElse(null));
    }
}
