package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.host.AdActivity;
import app.network.BaseUrl;
import com.newscan.panoramic.R;

/** The ad-hosting web pages: what they do with keys, the announcement that stays on top, a page that comes back. */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    /** In web mode only the back key goes to the page; the volume key stays the system's. */
    @Test
    public void volumeKeyInWebModeIsNotTakenByThePage() {
        AdActivity page = Robolectric.buildActivity(AdActivity.class).get();
        page.enterWebMode();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /** Another screen opening brings the open announcement back to the front rather than opening a second one. */
    @Test
    public void anotherScreenBringsTheOpenAnnouncementToTheFront() {
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class, new Intent().putExtra("", BaseUrl.route("notice"))).setup().get();
        Robolectric.buildActivity(Activity.class).setup();
        Intent again = shadowOf(notice).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    /** A page recreated from its saved state loads its url again (config and url share one hidden key, so "{}" serves as both). */
    @Test
    public void recreatedPageLoadsItsUrlAgain() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("", "{}")).setup().recreate().get();
        assertEquals("{}", ((WebView) page.findViewById(R.id.tbsWebview)).getUrl());
    }

    /** So does the second browser page. */
    @Test
    public void recreatedSecondBrowserPageLoadsItsUrlAgain() {
        WebBrowserActivity2 page = Robolectric.buildActivity(WebBrowserActivity2.class, new Intent().putExtra("", "{}")).setup().recreate().get();
        assertEquals("{}", page.getWebView().getUrl());
    }
}
