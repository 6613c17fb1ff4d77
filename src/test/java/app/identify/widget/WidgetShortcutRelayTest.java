package app.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.result2.ShortcutActivity;
import com.newscan.panoramic.R;
import scanapp.main.feature.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetShortcutRelayTest {

    /** The widget's plant button opens the relay page, which starts the launcher with the button's bundle. */
    @Test
    public void widgetButtonRelaysIntoLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).createWidget(IdentifyWidgetProvider.class, R.layout.pub_identify_4_widget);
        PendingIntent plant = PendingIntent.getActivity(context, 201, new Intent(context, ShortcutActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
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
        assertNull(other.getExtras());
    }

    private static Intent relay(Intent intent) {
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class, intent).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }
}
