/*
 * Checks QuotaManager.consumeQuota against the OCR count and unlock-flag keys. It asserts both the
 * boolean it returns and the count it leaves in MMKV, after AdSdkManager's config sets "turn" to 1
 * or 0. The last test instead goes through CertificateScanFragment to the daily limit notice.
 * setUp removes both keys, and because AdSdkManager and QuotaManager are shared instances, each
 * quota test sets "turn" itself rather than relying on test order.
 */
package app.identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdSdkManager;
import app.core.QuotaManager;
import app.identify.ai.CertificateScanFragment;

/**
 * The usage count of a feature (here OCR) with the device service the app registers: in the app's full mode the
 * third use is the counted one that asks for the ad tip; in review mode nothing is counted.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageGateTest {

    private static final String COUNT = "ocr_number_of_use";
    private static final String FLAG = "OCR_IS_FIRST_PERMANENT_UNLOCK";

    @Before
    public void setUp() {
        MMKV.defaultMMKV().removeValueForKey(COUNT);
        MMKV.defaultMMKV().removeValueForKey(FLAG);
    }

    @Test
    public void theThirdUseAsksForTheAdTip() {
        // "turn" 1 puts the app in its full mode, where uses are counted.
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":1}}");
        QuotaManager quota = QuotaManager.getInstance();
        // Traced: 0 to 1 is false, 1 to 2 is false, 2 to 3 is true, 3 to 4 is true, so every use
        // from the third on asks for the tip.
        assertFalse(quota.consumeQuota(COUNT, FLAG));
        assertFalse(quota.consumeQuota(COUNT, FLAG));
        assertTrue(quota.consumeQuota(COUNT, FLAG));
        assertTrue(quota.consumeQuota(COUNT, FLAG));
        assertEquals(4, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }

    @Test
    public void afterAnUnlockOneUseIsFreeThenTheTipReturns() {
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":1}}");
        // A count of -1 with the flag set is the state the reward video leaves behind.
        MMKV.defaultMMKV().encode(COUNT, -1);
        MMKV.defaultMMKV().encode(FLAG, true);
        QuotaManager quota = QuotaManager.getInstance();
        // The first use after the unlock is free. The second asks for the tip again, and the
        // stored count still reads -1 afterwards.
        assertFalse(quota.consumeQuota(COUNT, FLAG));
        assertTrue(quota.consumeQuota(COUNT, FLAG));
        assertEquals(-1, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }

    @Test
    public void reviewModeCountsNothing() {
        // "turn" 0 is review mode.
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":0}}");
        QuotaManager quota = QuotaManager.getInstance();
        for (int i = 0; i < 4; i++) {
            assertFalse(quota.consumeQuota(COUNT, FLAG));
        }
        // Read with default 0, so after four uses the count is either absent or still 0.
        assertEquals(0, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }

    /** A scan past the day's limit shows the limit notice, whose button reads as a word and closes it. */
    @Test
    public void theLimitNoticeButtonSaysOkAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CertificateScanFragment scan = CertificateScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scan).commitNow();
        // Today's scan day at 10 uses, so the click is over the limit.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        host.findViewById(R.id.ll_id_card).performClick();
        // Lets the notice dialog attach before it is looked up.
        ShadowLooper.idleMainLooper();

        // The notice is added to the fragment's child manager under the tag "reachedLimit".
        Fragment notice = scan.getChildFragmentManager().findFragmentByTag("reachedLimit");
        TextView ok = notice.getView().findViewById(R.id.tv_ok);
        // The button text is compared with the codes_ok string resource, not a resource name.
        assertEquals(host.getString(R.string.codes_ok), ok.getText().toString());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking dismisses it, so it is no longer added.
        assertFalse(notice.isAdded());
    }
}
