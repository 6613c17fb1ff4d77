/*
 * Builds IndexFragment in a plain FragmentActivity host and checks it against the local AppServer.
 * Before the fragment is added, the test sets an ad config, grants the camera permission and
 * registers two sensors. It checks the item counts of four lists and the size of the carousel,
 * then clicks a tool tile, a banner page and the VIP entry. After each click, assertOpened takes
 * the next started intent and compares its class. The check-in click must show a
 * CheckInDialogFragment among the fragment's children, and await polls until that dialog's day
 * list has loaded.
 */
package app.identify.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.function.BooleanSupplier;

import app.ads.AdSdkManager;
import app.identify.result2.IdentifyActivity;
import app.measure.MeasureActivity;
import app.member.vip.VipMemberActivity;
import checkin.dialog.CheckInDialogFragment;
import server.AppServer;

/** Job 4: the home tab shows its tiles and the server's carousel; tiles, banner, VIP and check-in open their screens. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void tilesBannerAndEntrancesOpenTheirScreens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The config is set before the fragment is created; only turn is given, as 1.
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":1}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager reports no sensors unless they are added, so both are
        // registered before the fragment starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment index = IndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        ShadowLooper.idleMainLooper();
        shadowOf(host).clearNextStartedActivities(); // the first-resume guides may queue the VIP page
        // These are adapter item counts, not the number of child views laid out on screen.
        assertEquals(2, count(index, R.id.rv_top));
        assertEquals(5, count(index, R.id.rv_tool));
        assertEquals(3, count(index, R.id.rv_count));
        assertEquals(2, count(index, R.id.rv_gameplay_effects));
        Banner<?, ?> banner = index.findViewById(R.id.banner);
        // The carousel fills in after the server answers, so the test polls until it holds 3
        // pages.
        await(() -> banner.getRealCount() == 3);

        RecyclerView tools = index.findViewById(R.id.rv_tool);
        tools.getChildAt(0).performClick();
        // assertOpened takes the intent off the queue, so the next check sees only the activity
        // started by the next click.
        assertOpened(host, IdentifyActivity.class);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        assertOpened(host, MeasureActivity.class);
        index.findViewById(R.id.iv_vip_enter).performClick();
        assertOpened(host, VipMemberActivity.class);
        index.findViewById(R.id.iv_check_in).performClick();
        ShadowLooper.idleMainLooper();
        CheckInDialogFragment checkIn = null;
        // Keeps the last CheckInDialogFragment among the children; checkIn stays null if there is
        // none.
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            checkIn = f instanceof CheckInDialogFragment ? (CheckInDialogFragment) f : checkIn;
        }
        assertNotNull(checkIn);
        RecyclerView days = checkIn.getView().findViewById(R.id.rv_check_in);
        await(() -> days.getAdapter().getItemCount() > 0); // its day list comes from the server
    }

    private static int count(IndexFragment index, int id) {
        return ((RecyclerView) index.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Drains the main looper first, so a start posted by the click is queued before it is read.
     */
    private static void assertOpened(FragmentActivity host, Class<?> screen) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /**
     * At most 500 polls of 20 ms (about 10 seconds), running the main looper each time so server
     * replies are delivered.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
