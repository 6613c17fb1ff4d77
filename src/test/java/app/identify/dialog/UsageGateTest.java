package app.identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdSdkManager;
import app.core.QuotaManager;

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
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":1}}");
        QuotaManager quota = QuotaManager.getInstance();
        assertFalse(quota.consumeQuota(COUNT, FLAG));
        assertFalse(quota.consumeQuota(COUNT, FLAG));
        assertTrue(quota.consumeQuota(COUNT, FLAG));
        assertTrue(quota.consumeQuota(COUNT, FLAG));
        assertEquals(4, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }

    @Test
    public void afterAnUnlockOneUseIsFreeThenTheTipReturns() {
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":1}}");
        MMKV.defaultMMKV().encode(COUNT, -1);
        MMKV.defaultMMKV().encode(FLAG, true);
        QuotaManager quota = QuotaManager.getInstance();
        assertFalse(quota.consumeQuota(COUNT, FLAG));
        assertTrue(quota.consumeQuota(COUNT, FLAG));
        assertEquals(-1, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }

    @Test
    public void reviewModeCountsNothing() {
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"turn\":0}}");
        QuotaManager quota = QuotaManager.getInstance();
        for (int i = 0; i < 4; i++) {
            assertFalse(quota.consumeQuota(COUNT, FLAG));
        }
        assertEquals(0, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }
}
