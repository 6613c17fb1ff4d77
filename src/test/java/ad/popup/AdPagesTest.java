package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

import app.ads.AdSdkManager;
import app.ads.host.AdActivity;
import app.ads5.AdRequestConfig;
import app.network.BaseUrl;
import com.newscan.panoramic.R;
import data.DataEvent;
import server.AppServer;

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

    /** Nor in the browser page that intercepts the back key: the volume key runs no intercept. */
    @Test
    public void volumeKeyInTheBrowserIsNotTakenByTheBackIntercept() {
        String config = "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}";
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, new Intent().putExtra("", config)).setup().get();
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(config, page.getWebView().getUrl());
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

    /** A banner that the page hides after it shows but before its size is sent: the page gets the size of that banner. */
    @Test
    public void bannerHiddenBeforeItsSizeIsSentSendsItsOwnSize() throws Exception {
        AppServer.start();
        AdSdkManager.getInstance().start(RuntimeEnvironment.getApplication(), new AdRequestConfig.AdRequestBuilder().token("app-1").scene("panoramic").channel("store").build(), null);
        for (int i = 0; i < 200 && AdSdkManager.getInstance().getAdConfig() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class);
        AdActivity page = controller.get();
        page.activityRef = new WeakReference<>(page);
        page.setContentView(new FrameLayout(page));
        controller.visible();
        DataEvent show = new DataEvent();
        DataEvent hide = new DataEvent();
        show.type = hide.type = "";
        hide.hidden = true;
        page.showAd(show);
        ViewGroup overlay = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        while (overlay.getChildCount() == 0 || !overlay.getChildAt(0).isAttachedToWindow()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        page.showAd(hide);
        ShadowLooper.idleMainLooper();
        assertEquals(overlay.getWidth(), show.width);
    }
}
