/*
 * Drives CaptchaDialogActivity under Robolectric from a plain FragmentActivity host. Each test
 * sets the captcha address in the ad configuration and launches the dialog through
 * launchWithMaxAttempts. It then builds the dialog from the intent recorded on the host's shadow.
 * Answers go straight into CaptchaJsBridge, and the main looper is idled so that any posted work
 * runs. The callback appends "success:payload" to results, so the list's string form shows both
 * what arrived and how many times.
 */
package ads.captcha.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdSdkManager;
import checkin.dialog.MemberServices;

/** Captcha page: it loads the configured captcha, offers a refresh after the timeout, refuses wrong answers up to the limit and passes a right one. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaJobTest {

    private static final String URL = "http://127.0.0.1:8765/captcha";
    /**
     * JUnit makes a new test instance for each test, so this list starts empty each time; "[]"
     * means the dialog has not reported yet.
     */
    private final List<String> results = new ArrayList<>();
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        MemberServices.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private CaptchaDialogActivity open(int maxAttempts, String captchaUrl) {
        // The captcha address is a setting of the ad configuration (none is served); the test points it at this machine.
        AdSdkManager.getInstance().getAdConfig().setCaptchaUrl(captchaUrl);
        // The launch only records an intent on the host's shadow; nothing runs until the dialog is
        // built from that intent below.
        CaptchaDialogActivity.launchWithMaxAttempts(host, maxAttempts, (success, payload) -> results.add(success + ":" + payload));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptchaDialogActivity.class.getName(), started.getComponent().getClassName());
        // setup drives the dialog through create, start and resume, which is where it loads the
        // captcha address into its WebView.
        return Robolectric.buildActivity(CaptchaDialogActivity.class, started).setup().get();
    }

    @Test
    public void wrongAnswersAreRefusedUntilTheLimit() {
        CaptchaDialogActivity page = open(2, URL);
        assertEquals(URL, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.refresh_container).getVisibility());
        // Moving the main looper's clock forward five seconds is enough to run the delayed step
        // that reveals the refresh container, which starts GONE.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh_container).getVisibility());

        CaptchaDialogActivity.CaptchaJsBridge bridge = new CaptchaDialogActivity.CaptchaJsBridge(page);
        // With a limit of 2, this first wrong answer is counted but the dialog stays open and the
        // callback is not called.
        bridge.notifyCaptchaResult(false, null);
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        assertTrue(results.isEmpty());

        // The second wrong answer reaches the limit, so the dialog finishes and reports failure
        // with a null payload exactly once.
        bridge.notifyCaptchaResult(false, null);
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertEquals("[false:null]", results.toString());
    }

    @Test
    public void aRightAnswerPassesThePayloadOn() {
        CaptchaDialogActivity page = open(3, URL);
        new CaptchaDialogActivity.CaptchaJsBridge(page).notifyCaptchaResult(true, "ticket");
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertEquals("[true:ticket]", results.toString());
    }

    @Test
    public void withoutACaptchaAddressThePagePassesAtOnce() {
        // A null address makes the dialog pass at once, with a null payload, without any answer
        // from the bridge.
        CaptchaDialogActivity page = open(3, null);
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertEquals("[true:null]", results.toString());
    }
}
