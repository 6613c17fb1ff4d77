package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.qq.e.comm.pi.IBidding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AdSdkManager;
import app.ads3.ValueHolder;

/** The counting rule (AdCountCache), the bidding rule (BiddingTracker) and the server time (TimeSyncManager) the ads rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    private static void template(String brp) {
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"template\":{\"brp\":\"" + brp + "\"}}}");
    }

    @Test
    public void shownAdsAreCountedPerGameTypeForADayWhenTheTemplateAsksForIt() {
        template("");
        AdCountCache.saveAdCache(3, "pangle", "12.7");
        assertEquals(1, AdCountCache.getCachedAdCounts(3).size());
        assertTrue(AdCountCache.getCachedAdCounts(4).isEmpty());

        // a template whose flag differs reads no counts
        template("0");
        assertTrue(AdCountCache.getCachedAdCounts(3).isEmpty());

        // a count older than a day is not read
        template("");
        long dayAndMore = System.currentTimeMillis() / 1000L - 86401L;
        MMKV.defaultMMKV().putString("" + 5, "{\"\":" + dayAndMore + "}");
        assertTrue(AdCountCache.getCachedAdCounts(5).isEmpty());
    }

    @Test
    public void aLostBidIsToldToTheBidderOnceAndTheTrackerOfTheAdIsDropped() {
        ValueHolder<Object> ad = new ValueHolder<>();
        BiddingTracker tracker = BiddingTracker.getInstance(ad);
        assertSame(tracker, BiddingTracker.getInstance(ad));
        assertNotSame(tracker, BiddingTracker.getInstance(new ValueHolder<>()));

        List<Map<String, Object>> notices = new ArrayList<>();
        IBidding bidder = notices::add;
        tracker.getReportData().put(BiddingTracker.defaultText, bidder);
        tracker.sendLoss("15.5");

        assertEquals(1, notices.size());
        assertTrue(tracker.getReportData().isEmpty());
        assertNotSame(tracker, BiddingTracker.getInstance(ad));
    }

    /** Without the server's time (the server has no time route, or is not there) the app goes on with its own clock. */
    @Test
    public void workWaitingForTheServerTimeRunsOnceItsFetchHasFailed() throws Exception {
        boolean[] ran = new boolean[2];
        TimeSyncManager.runWhenReady(() -> ran[0] = true);
        TimeSyncManager.fetchServerTime(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500 && !ran[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ran[0]);
        TimeSyncManager.runWhenReady(() -> ran[1] = true);
        assertTrue(ran[1]);
    }
}
