/*
 * Checks that a PopAdView given an empty ad code, a null second argument and false hides itself as
 * GONE as soon as it is constructed, before anything is attached or loaded.
 */
package app.client.main.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    @Test
    public void emptyAdCodeDropsTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopAdView view = new PopAdView(activity, null, "", false);
        assertEquals(View.GONE, view.getVisibility());
    }
}
