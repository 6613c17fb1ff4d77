package scanapp.main.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.sdk.splash.PrivacyActivity;
import app.client.main.application.MainApplication;
import navigation.IntStrings;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The SDK login state is process-wide (static); each test starts from a fresh process's state. */
    @After
    public void forgetTheLogin() {
        app.sdk.init.SdkManager.getInstance().logout(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void startReachesTheMainScreenWithItsServerTabsAfterConsent() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        StartFlow flow = new StartFlow();
        flow.launch();
        assertFalse(PrivacyActivity.isAgreed(flow.home.get()));
        flow.agree();
        HomeActivity home = flow.home.get();
        assertTrue(PrivacyActivity.isAgreed(home));
        assertTrue(flow.splash.get().isFinishing());
        assertEquals(0, home.bottomTabHost.getTabIndex("QFQ_INDEX"));
        assertEquals(3, home.bottomTabHost.getTabIndex("QFQ_TOOL_INDEX"));
        assertTrue(((MainApplication) home.getApplication()).initialized);
    }

    @Test
    public void refusingConsentClosesTheAppWithoutTabs() throws Exception {
        StartFlow flow = new StartFlow();
        flow.launch();
        // The exit button of the consent screen's detail page answers RESULT_CANCELED.
        PrivacyActivity privacy = flow.answer(Activity.RESULT_CANCELED);
        assertTrue(privacy.isFinishing());
        assertFalse(PrivacyActivity.isAgreed(flow.home.get()));
        assertTrue(flow.splash.get().isFinishing());
        assertTrue(flow.home.get().isFinishing());
        assertNull(flow.home.get().bottomTabHost.getModule(0));
    }

    @Test
    public void theServerTurnSwitchPicksTheFullTabsElseTheReviewTabs() {
        ad.cache.AppConfig config = new com.google.gson.Gson().fromJson(
                "{\"bottomNavigationList\":{\"list\":[{\"name\":\"QFQ_INDEX\"}]},"
                        + "\"verifyBottomNavigationList\":{\"list\":[{\"name\":\"QFQ_SCAN_AUDIT\"}]}}", ad.cache.AppConfig.class);
        // No SDK login yet: the server's "turn" switch is unknown, so the review list is chosen.
        assertEquals("QFQ_SCAN_AUDIT", IntStrings.getInstance().selectBottomNavigation(config).getList().get(0).get("name"));
        assertNull(IntStrings.getInstance().selectBottomNavigation(null));
        // The server turns the full mode on.
        app.ads.AdSdkManager.getInstance().updateConfig("{\"code\":0,\"model\":{\"turn\":1}}");
        assertEquals("QFQ_INDEX", IntStrings.getInstance().selectBottomNavigation(config).getList().get(0).get("name"));
    }

    @Test
    public void aLoginListenerAddedAfterTheLoginHearsItsResultAtOnce() {
        app.sdk.init.SdkManager manager = app.sdk.init.SdkManager.getInstance();
        manager.notifyResult(true, null);
        boolean[] heard = new boolean[1];
        manager.addResultCallback(success -> heard[0] = success);
        assertTrue(heard[0]);
    }
}
