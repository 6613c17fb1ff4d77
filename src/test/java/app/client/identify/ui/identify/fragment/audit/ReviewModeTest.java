/*
 * Checks review mode end to end under Robolectric: a server started once for the class supplies
 * the ad config, whose model turn is set to 0 before the tab modules are built, so the identify
 * tab comes out as the audit fragment. The first test hosts that fragment, checks its default type
 * and sample, clicks through to the camera, feeds it an album reply after consent, and then checks
 * the result page and the fragment's history list. The second test checks that the index tab hides
 * its VIP entry under the same setting.
 */
package app.client.identify.ui.identify.fragment.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.identify.result2.MadePicture.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newscan.panoramic.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdSdkManager;
import app.audit.identify.AuditResultActivity;
import app.audit.identify.IdentifyCameraActivity2;
import app.core.ConsentedStart;
import app.identify.ai.IndexFragment;
import app.identify.result2.MadePicture;
import navigation.ModuleManager;
import server.AppServer;
import vch.qqf.common.module.IQfqModule;

/** Job 37: with the config's turn off (review mode) the identify tab is the audit page, whose button opens the audit camera; an album picture there is answered on the result page. */
@RunWith(RobolectricTestRunner.class)
public class ReviewModeTest {

    /**
     * Runs once before either test, so both tests share one running server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void reviewModeIdentifyTabOpensTheAuditCamera() throws Exception {
        // The config is changed before the tab list is selected and loaded below, so the modules
        // are built under review mode.
        JsonObject config = JsonParser.parseString(AppServer.readData("start_ad_config.json")).getAsJsonObject();
        config.getAsJsonObject("model").addProperty("turn", 0);
        AdSdkManager.getInstance().updateConfig(config.toString());
        ModuleManager tabs = ModuleManager.getInstance();
        // The bottom-navigation list must be chosen from the navigation config and set before
        // loadModules creates the modules for the application.
        tabs.setBottomNavigationList(tabs.selectBottomNavigation(tabs.getNavigationConfig()));
        tabs.loadModules(RuntimeEnvironment.getApplication());
        Fragment identify = null;
        // Matches by name suffix; if several modules match, the last one wins, and if none
        // matches, identify stays null and the instanceof check fails.
        for (IQfqModule module : tabs.getModules()) {
            if (module.getConfig().getName().endsWith("IDENTIFY_AUDIT")) {
                identify = module.getFragment();
            }
        }
        assertTrue(identify instanceof AuditFragment);

        // Granted before the fragment is attached and clicked, so no permission check on the
        // click's path meets a denial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null for the lookups
        // that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, identify).commitNow();
        assertEquals(host.getString(R.string.pub_identify_animal_identify),
                ((TextView) identify.getView().findViewById(R.id.tv_current_type_name)).getText().toString());
        assertEquals(R.drawable.pub_idenitfy_4_animal_sample_img, // the sample shown is the animal one named
                shadowOf(((ImageView) identify.getView().findViewById(R.id.iv_sample)).getDrawable()).getCreatedFromResId());
        identify.getView().findViewById(R.id.tv_identify).performClick();
        // Runs any work the click posted to the main looper before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity2.class.getName(), next.getComponent().getClassName());
        // Building the camera from the intent it was started with gives it the same extras the
        // fragment sent.
        IdentifyCameraActivity2 camera = Robolectric.buildActivity(IdentifyCameraActivity2.class, next).setup().get();

        ConsentedStart.agree(); // an album picture is identified and its description shows below it
        // The reply is delivered directly as a successful result, and await keeps polling because
        // the result page is started only after the camera's own processing.
        camera.onActivityResult(4000, Activity.RESULT_OK, MadePicture.albumReply());
        Intent result = await(() -> shadowOf(camera).getNextStartedActivity());
        AuditResultActivity page = Robolectric.buildActivity(AuditResultActivity.class, result).setup().get();
        // A positive height means the description view was laid out with content rather than
        // collapsed.
        assertTrue(page.findViewById(R.id.tv_baike_content).getHeight() > 0);

        RecyclerView history = identify.getView().findViewById(R.id.rv_history); // the picture is listed with room for its name
        // Waits until the history list has bound its first row, then idles so that row is laid out
        // before widths are compared.
        View row = await(() -> history.getChildCount() > 0 ? history.getChildAt(0) : null);
        ShadowLooper.idleMainLooper();
        assertTrue(((View) row.findViewById(R.id.tv_name_value).getParent()).getWidth() > row.getWidth() / 2);
    }

    @Test
    public void reviewModeHidesTheVipEntranceOfTheIndexTab() {
        // Only model.turn is needed here, and it is set before the index fragment is created and
        // attached.
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":0}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment index = IndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        // The entry is expected to be INVISIBLE, which keeps its space in the layout, not GONE.
        assertEquals(View.INVISIBLE, index.findViewById(R.id.iv_vip_enter).getVisibility());
    }
}
