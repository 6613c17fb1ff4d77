/*
 * Checks the settings path that starts from the tools fragment. openSettings hosts
 * MeasureToolFragment in a bare FragmentActivity, taps its settings icon and builds
 * UserSettingActivity from the intent it started. openRow clicks a settings row, asserts which
 * screen that row started and builds it. PermissionActivity shows rows from a static list set
 * through setItems, which the after-hook resets so one test's list cannot reach the next. A last
 * test hosts a minimal BaseUserCenterFragment and checks that its feed-ad container is visible
 * again once the page returns from the back stack.
 */
package app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.newscan.panoramic.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.AdSdkManager;
import app.checkin.MenuItem;
import app.client.main.usercenter.BaseUserCenterFragment;
import app.ui.info.AboutActivity;
import app.ui.info.PermissionActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.MeasureToolFragment;
import scanapp.main.feature.home.HomeActivity;
import server.AppServer;

/** The tools tab's settings icon opens the settings, whose rows open the about page and the permission list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @After
    public void clearPermissionList() {
        // The list is static, so without this reset the blank-page test would depend on which test
        // ran before it.
        PermissionActivity.setItems(null);
    }

    /** Taps the tools tab's settings icon and opens what it starts. */
    private static UserSettingActivity openSettings() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeasureToolFragment tools = MeasureToolFragment.newInstance();
        // commitNow attaches the fragment at once, and the idle that follows runs anything it
        // posted before the views are inspected.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        ShadowLooper.idleMainLooper();
        View setting = tools.requireView().findViewById(R.id.iv_setting);
        // The icon's right edge must lie within its parent's width.
        assertTrue(setting.getRight() <= ((View) setting.getParent()).getWidth()); // beside the title, not pushed off the screen
        setting.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
    }

    /** Clicks a row of the settings list and opens the screen it starts. */
    private static <T extends Activity> T openRow(UserSettingActivity settings, int row, Class<T> screen) {
        settings.findViewById(row).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        // The class name is checked before building, so a row that opens the wrong screen fails
        // here with a clear message.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void settingsOpenAboutAndThePermissionListWhoseRowOpensTheAppDetails() {
        UserSettingActivity settings = openSettings();
        AboutActivity about = openRow(settings, R.id.web_setting_about, AboutActivity.class);
        about.findViewById(R.id.iv_back).performClick();
        // The back arrow must finish the about page.
        assertTrue(about.isFinishing());

        // The list that the main screen hands over once it is ready (MainActivityBase.onStateChanged).
        PermissionActivity.setItems(Robolectric.buildActivity(HomeActivity.class).get().buildTabItems());
        // The list set just above comes from an unstarted HomeActivity; only its buildTabItems is
        // used, with no lifecycle run.
        PermissionActivity permissions = openRow(settings, R.id.web_setting_permission, PermissionActivity.class);
        RecyclerView list = permissions.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Four entries are expected from that tab list.
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // A 1080 by 1920 layout binds enough rows for index 1 to exist as a child.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        Intent details = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details screen targets this app through a package: Uri built from its own package
        // name.
        assertEquals("package:" + permissions.getPackageName(), details.getDataString());
    }

    @Test
    public void permissionListBeforeTheMainScreenIsReadyShowsTheBlankPage() {
        // Here setItems was never called, so the list is null as the after-hook left it.
        PermissionActivity permissions = openRow(openSettings(), R.id.web_setting_permission, PermissionActivity.class);
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.layout_blank).getVisibility());
        // With no list the RecyclerView gets no adapter at all, and the blank layout shows
        // instead.
        assertNull(((RecyclerView) permissions.findViewById(R.id.rv_list)).getAdapter());
    }

    /** A user centre page on a list layout, with the feed ad's container hidden until the page shows an ad in it. */
    public static class UserCenter extends BaseUserCenterFragment {
        @Override
        public int getContentLayoutId() {
            // A layout holding a recyclerView, whose parent receives the ad container in
            // initViews.
            return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
        }

        @Override
        public ArrayList<MenuItem> loadItems() {
            return null;
        }

        @Override
        public void initViews() {
            FrameLayout ad = new FrameLayout(getContext());
            // Given the id advertIv so the page can find it; it starts GONE, so seeing it VISIBLE
            // proves the page showed an ad.
            ad.setId(R.id.advertIv);
            ad.setVisibility(View.GONE);
            ((ViewGroup) findViewById(R.id.recyclerView).getParent()).addView(ad);
        }
    }

    @Test
    public void userCentreBackFromTheBackStackAfterTheAdPauseShowsItsFeedAdAgain() throws Exception {
        // Loads the start ad configuration read from the local AppServer data, so the page has an
        // ad to place.
        AdSdkManager.getInstance().updateConfig(AppServer.readData("start_ad_config.json"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenter centre = new UserCenter();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        // Right after commitNow the ad must already be showing.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.advertIv).getVisibility());

        // Replacing with an empty fragment and keeping the change on the back stack takes the
        // centre off screen while the same instance is kept.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        // The commit is not immediate, so this idle carries it out.
        ShadowLooper.idleMainLooper();
        // Moves the main looper's clock 61 seconds on while the centre sits on the back stack.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // Popping brings the centre back, and its feed ad must be visible again.
        host.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.advertIv).getVisibility());
    }
}
