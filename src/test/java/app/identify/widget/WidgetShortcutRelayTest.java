/*
 * Checks the entry paths that pass through ShortcutActivity, a relay page that starts
 * HomeActivity, and the widget tip shown on the Identify tab. The relay helper builds
 * ShortcutActivity from an intent and returns whatever it starts next, so each relay test only
 * compares extras. The tip test loads the tab through ModuleManager after switching the ad
 * config's adTurn on, then follows the tip's add button to the pin request and its broadcast. That
 * test changes process-wide state (the ad config and IdentifyManager's static type ids), and its
 * finally block puts that state back.
 */
package app.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdSdkManager;
import app.core.ConsentedStart;
import app.core.IdentifyManager;
import app.identify.dialog.AppWidgetTipDialog;
import app.identify.result2.ShortcutActivity;
import com.newscan.panoramic.R;
import navigation.ModuleManager;
import scanapp.main.feature.home.HomeActivity;
import server.AppServer;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class WidgetShortcutRelayTest {

    /** The widget's plant button opens the relay page, which starts the launcher with the button's bundle. */
    @Test
    public void widgetButtonRelaysIntoLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Creating the widget runs the provider's update, which is what registers the button
        // PendingIntents looked up next.
        shadowOf(manager).createWidget(IdentifyWidgetProvider.class, R.layout.pub_identify_4_widget);
        // FLAG_NO_CREATE returns only an existing PendingIntent with this request code and target,
        // so plant is null and the next line fails unless the provider built that button.
        PendingIntent plant = PendingIntent.getActivity(context, 201, new Intent(context, ShortcutActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // The saved intent carries the extras the provider put on the button, and it is relayed
        // exactly as the launcher would deliver it.
        Intent launched = relay(shadowOf(plant).getSavedIntent());
        assertEquals(HomeActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals("appWidget", launched.getStringExtra("source"));
        assertEquals(4, launched.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        assertEquals(2, launched.getBundleExtra("dataBundle").getInt("jumpType"));
    }

    /** A pinned shortcut passes its id on; another source reaches the launcher with no extras. */
    @Test
    public void shortcutRelaysItsIdAndOtherSourcesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        Intent shortcut = new Intent(context, ShortcutActivity.class)
                .putExtra("source", "shortcut").putExtra("shortcutId", "MEASURE_PINNED_SHORTCUT_ID");
        Intent launched = relay(shortcut);
        assertEquals(HomeActivity.class.getName(), launched.getComponent().getClassName());
        assertEquals("MEASURE_PINNED_SHORTCUT_ID", launched.getStringExtra("shortcutId"));
        Intent other = relay(new Intent(context, ShortcutActivity.class).putExtra("source", "push"));
        // getExtras is null here, not an empty bundle, so the relay added no extra at all for a
        // source other than the widget or a shortcut.
        assertNull(other.getExtras());
    }

    /**
     * With the config's ad switch on and no widget added, the Identify tab's first resume shows the widget tip 3 s
     * later; its add button asks the launcher to pin the widget, whose pin broadcast comes back to the provider.
     */
    @Test
    public void identifyTabTipAsksTheLauncherToPinTheWidget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The static id arrays are saved so the finally block can restore them for later tests in
        // the same process.
        int[] defaultTypeIds = IdentifyManager.defaultTypeIds;
        int[] selectedTypeIds = IdentifyManager.selectedTypeIds;
        ConsentedStart.agree();
        // The bundled server data is edited in memory to set model.adTurn to 1, because the tip
        // appears only with that switch on.
        JsonObject config = JsonParser.parseString(AppServer.readData("start_ad_config.json")).getAsJsonObject();
        config.getAsJsonObject("model").addProperty("adTurn", 1);
        AdSdkManager.getInstance().updateConfig(config.toString());
        // Pinning is reported as supported; otherwise the tip's add button would have no pin
        // request to make.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        try {
            ModuleManager tabs = ModuleManager.getInstance();
            // The bottom navigation list must be set before loadModules, so that getModules holds
            // the tab fragments searched below.
            tabs.setBottomNavigationList(tabs.selectBottomNavigation(tabs.getNavigationConfig()));
            tabs.loadModules(context);
            // Stays null if no module is named QFQ_IDENTIFY, and then adding it to the host fails.
            Fragment tab = null;
            for (IQfqModule module : tabs.getModules()) {
                if ("QFQ_IDENTIFY".equals(module.getConfig().getName())) {
                    tab = module.getFragment();
                }
            }
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches and resumes the tab at once, so the 3 s delay is counted from
            // this point.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // After 1 s of the 3 s delay, the tip must not be shown yet.
            assertNull(tab.getChildFragmentManager().findFragmentByTag("appWidgetTip"));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Another 2 s brings the clock to 3 s, when the tip must be in the tab's child
            // fragment manager.
            AppWidgetTipDialog tip = (AppWidgetTipDialog) tab.getChildFragmentManager().findFragmentByTag("appWidgetTip");
            assertNotNull(tip);

            tip.getView().findViewById(R.id.tv_operation).performClick();
            ShadowLooper.idleMainLooper();
            ComponentName provider = new ComponentName(context, IdentifyWidgetProvider.class);
            // Exactly one widget id exists for the provider, the one created by the pin request.
            assertEquals(1, AppWidgetManager.getInstance(context).getAppWidgetIds(provider).length);
            // The first broadcast the application recorded is the pin callback, sent to the
            // provider with the package-prefixed PIN_WIDGET action.
            Intent pinned = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
            assertEquals(context.getPackageName() + ".PIN_WIDGET", pinned.getAction());
            assertEquals(provider, pinned.getComponent());
            assertNull(tab.getChildFragmentManager().findFragmentByTag("appWidgetTip"));
        } finally {
            // Reloads the unmodified config file so adTurn no longer carries the test's value.
            AdSdkManager.getInstance().updateConfig(AppServer.readData("start_ad_config.json"));
            IdentifyManager.defaultTypeIds = defaultTypeIds;
            IdentifyManager.selectedTypeIds = selectedTypeIds;
        }
    }

    /**
     * Builds the relay page from the given intent and returns the intent it started; null if it
     * started nothing.
     */
    private static Intent relay(Intent intent) {
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class, intent).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }
}
