package scanapp.main.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.newscan.panoramic.R;

import app.base.sdk.splash.PrivacyActivity;
import app.client.main.application.MainApplication;
import navigation.IntStrings;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesTheMainScreenWithItsServerTabsAfterConsent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        StartFlow flow = new StartFlow();
        flow.launch();
        flow.agree();
        HomeActivity home = flow.home.get();
        assertTrue(PrivacyActivity.isAgreed(home));
        assertTrue(flow.splash.get().isFinishing());
        assertEquals(0, home.bottomTabHost.getTabIndex("QFQ_INDEX"));
        assertEquals(3, home.bottomTabHost.getTabIndex("QFQ_TOOL_INDEX"));
        assertTrue(((MainApplication) home.getApplication()).initialized);
    }

    @Test
    public void refusingConsentClosesTheAppWithoutTabs() {
        StartFlow flow = new StartFlow();
        flow.launch();
        // Refusing first shows the detail page; leaving it there is the refusal.
        flow.privacy.get().findViewById(R.id.tv_negative).performClick();
        flow.answer(R.id.tv_exit_app);
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(flow.privacy.get()).getResultCode());
        assertFalse(PrivacyActivity.isAgreed(flow.home.get()));
        assertTrue(flow.home.get().isFinishing());
        assertNull(flow.home.get().bottomTabHost.getModule(0));
    }

    @Test
    public void theReviewModeTabsAreUsedWhileTheServerKeepsTheFullModeOff() {
        ad.cache.AppConfig config = new com.google.gson.Gson().fromJson(
                "{\"bottomNavigationList\":{\"list\":[{\"name\":\"QFQ_INDEX\"}]},"
                        + "\"verifyBottomNavigationList\":{\"list\":[{\"name\":\"QFQ_SCAN_AUDIT\"}]}}", ad.cache.AppConfig.class);
        // No SDK login yet: the server's "turn" switch is unknown, so the review list is chosen.
        assertEquals("QFQ_SCAN_AUDIT", IntStrings.getInstance().selectBottomNavigation(config).getList().get(0).get("name"));
        assertNull(IntStrings.getInstance().selectBottomNavigation(null));
    }
}
