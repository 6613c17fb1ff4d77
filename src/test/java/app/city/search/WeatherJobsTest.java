package app.city.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.tools.identify.ui.identify.measure.temperature.TemperatureMeasureActivity;
import server.AppServer;

/** Weather readings (job 20) and the city search (job 21), answered by the app server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** Without a location the tip shows, and the reading of the default coordinates fills the three tabs. */
    @Test
    public void measuredReadingFillsTheThreeTabs() throws Exception {
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        assertEquals(View.VISIBLE, measure.findViewById(R.id.ll_location_tip).getVisibility());
        // the scan line sweeps down the preview by its bias; the sweep (capped by Robolectric) ends 60% down
        assertTrue(measure.findViewById(R.id.iv_scan_view).getTop() > measure.findViewById(R.id.cl_parent).getHeight() / 2);
        click(measure, R.id.tv_temprature_measure);
        idle();
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, next).setup().get();
        await(() -> "广州".equals(text(result, R.id.tv_area)));
        assertTrue(text(result, R.id.tv_temperature).contains("28"));
        assertTrue(result.findViewById(R.id.tv_body_temperature).getHeight() > 0);
        result.findViewById(R.id.rb_air_pressure).performClick();
        idle();
        assertEquals("1008.2 hPa", text(result, R.id.tv_air_pressure_value));
        assertTrue(result.findViewById(R.id.tv_air_pressure_value).getHeight() > 0);
        result.findViewById(R.id.rb_humidity).performClick();
        idle();
        assertEquals("78%", text(result, R.id.tv_humidity_value));
    }

    /** The measuring screen left for another app during its one-second loading still opens the result when it ends. */
    @Test
    public void measuringLeftForAnotherAppStillOpensTheResult() {
        ActivityController<TemperatureMeasureActivity> controller = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup();
        click(controller.get(), R.id.tv_temprature_measure);
        controller.pause().stop().saveInstanceState(new Bundle());
        idle();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Changing city: the search finds the city, and its reply replaces the reading. */
    @Test
    public void searchedCityReplacesTheReading() throws Exception {
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        await(() -> "广州".equals(text(result, R.id.tv_area)));
        click(result, R.id.tv_change);
        Intent pick = shadowOf(result).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), pick.getComponent().getClassName());

        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, pick).setup().get();
        RecyclerView hot = search.findViewById(R.id.rv_hot_city);
        await(() -> hot.getAdapter().getItemCount() == 10); // the location cell and nine hot cities
        RecyclerView found = search.findViewById(R.id.rv_search_result);
        ((EditText) search.findViewById(R.id.et_search)).setText("zhou");
        click(search, R.id.iv_search_icon);
        await(() -> found.getAdapter().getItemCount() == 2);
        idle();
        assertEquals(2, found.getChildCount()); // both cities found show, one row each
        // more matches than fit: the panel ends at the window's bottom, so the last row scrolls into view
        ((EditText) search.findViewById(R.id.et_search)).setText("n");
        click(search, R.id.iv_search_icon);
        await(() -> found.getAdapter().getItemCount() == 12);
        found.scrollToPosition(11);
        idle();
        View last = found.getChildAt(found.getChildCount() - 1);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertEquals(11, found.getChildAdapterPosition(last));
        assertTrue(at[1] + last.getHeight() <= search.getWindow().getDecorView().getHeight());
        ((EditText) search.findViewById(R.id.et_search)).setText("beij");
        click(search, R.id.iv_search_icon);
        await(() -> found.getAdapter().getItemCount() == 1);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 1920);
        found.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        Intent chosen = shadowOf(search).getResultIntent();
        assertEquals(101010100, chosen.getIntExtra("locationId", -1));

        shadowOf(result).receiveResult(pick, 5001, chosen);
        await(() -> "北京".equals(text(result, R.id.tv_area)));
        assertTrue(text(result, R.id.tv_temperature).contains("18"));
    }

    /** Picking the location by coordinates, another one and then the first again: each pick replaces the reading. */
    @Test
    public void cityPickedAgainByCoordinatesReplacesTheReading() throws Exception {
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().get();
        await(() -> "广州".equals(text(result, R.id.tv_area)));
        String[][] picks = {{"北京", "39.9042", "116.4074"}, {"上海", "31.2304", "121.4737"}, {"北京", "39.9042", "116.4074"}};
        for (String[] city : picks) {
            click(result, R.id.tv_change);
            Intent pick = shadowOf(result).getNextStartedActivity();
            Intent chosen = new Intent().putExtra("type", 1).putExtra("locationId", -1).putExtra("locationName", city[0])
                    .putExtra("latitude", city[1]).putExtra("longitude", city[2]);
            shadowOf(result).receiveResult(pick, 5001, chosen);
            await(() -> city[0].equals(text(result, R.id.tv_area)));
        }
    }

    /** The city search left while its hot cities load: their reply comes after the state is saved and still fills the grid. */
    @Test
    public void hotCitiesArrivingAfterTheSearchIsLeftFillTheGrid() throws Exception {
        ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class).create().start().resume();
        CitySearchActivity search = controller.pause().stop().get();
        await(() -> ((RecyclerView) search.findViewById(R.id.rv_hot_city)).getAdapter().getItemCount() == 10);
    }

    /** An empty query only shows the hint; a query matching no city shows the empty view. */
    @Test
    public void emptyOrUnknownSearch() throws Exception {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        await(() -> ((RecyclerView) search.findViewById(R.id.rv_hot_city)).getAdapter().getItemCount() == 10);
        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.et_search)).setText("   ");
        click(search, R.id.iv_search_icon);
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message); // the served ToastUtils' view
        assertEquals(search.getString(R.string.pub_identify_search_city_hint), toast.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.rl_search_result).getVisibility());

        ((EditText) search.findViewById(R.id.et_search)).setText("Atlantis");
        click(search, R.id.iv_search_icon);
        await(() -> search.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_result).getVisibility());
        assertNull(shadowOf(search).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** Clicks go through a 500 ms guard, so the clock moves on before each one. */
    private static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Waits for the server's reply, running the main-thread callbacks it posts. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
