package ad.popup;

import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.host.AdActivity;

/** The ad-hosting web pages: what they do with keys. */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    /** In web mode only the back key goes to the page; the volume key stays the system's. */
    @Test
    public void volumeKeyInWebModeIsNotTakenByThePage() {
        AdActivity page = Robolectric.buildActivity(AdActivity.class).get();
        page.enterWebMode();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
