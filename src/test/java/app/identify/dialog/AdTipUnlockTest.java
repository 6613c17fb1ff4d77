/*
 * Shows AdCommonTipDialog for type 2 in a bare FragmentActivity and checks what its two buttons do
 * to the OCR use count in MMKV. MemberServices is started before each test to serve the reward
 * video. Listener results land in two AtomicIntegers that start at -1, so -1 at the end means that
 * callback never fired. Atomics are used because the callbacks may come from another thread while
 * MemberServices.await polls.
 */
package app.identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.QuotaManager;
import checkin.dialog.MemberServices;

/**
 * The ad tip of the usage gate (here OCR, type 2): on the counted use it offers the permanent unlock, and the reward
 * video unlocks the feature; "think again" opens nothing and unlocks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTipUnlockTest {

    private static final String COUNT = "ocr_number_of_use";
    private static final String FLAG = "OCR_IS_FIRST_PERMANENT_UNLOCK";

    private FragmentActivity activity;
    /**
     * -1 means no confirm yet; any real call stores the dialog type instead.
     */
    private final AtomicInteger confirmed = new AtomicInteger(-1);
    private final AtomicInteger cancelled = new AtomicInteger(-1);

    @Before
    public void setUp() throws Exception {
        MemberServices.start();
        // Both keys are removed so QuotaManager sees a fresh count and no earlier unlock.
        MMKV.defaultMMKV().removeValueForKey(COUNT);
        MMKV.defaultMMKV().removeValueForKey(FLAG);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * executePendingTransactions commits the show at once, but the view can come later, so await
     * waits until it exists before the caller uses it.
     */
    private AdCommonTipDialog showTip() throws Exception {
        AdCommonTipDialog dialog = new AdCommonTipDialog();
        dialog.setResultListener(new AdCommonTipDialog.ResultListener() {
            @Override
            public void onConfirm(int type) {
                confirmed.set(type);
            }

            @Override
            public void onCancel(int type) {
                cancelled.set(type);
            }
        });
        dialog.showWithType(activity.getSupportFragmentManager(), 2);
        activity.getSupportFragmentManager().executePendingTransactions();
        MemberServices.await(() -> dialog.getView() != null);
        return dialog;
    }

    @Test
    public void theRewardVideoUnlocksTheFeature() throws Exception {
        QuotaManager quota = QuotaManager.getInstance();
        // With 2 stored, this consume is the third use, the counted one that returns true.
        MMKV.defaultMMKV().encode(COUNT, 2);
        assertTrue(quota.consumeQuota(COUNT, FLAG));

        AdCommonTipDialog dialog = showTip();
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.tv_think_again).getVisibility());
        // The tip text carries exactly one StyleSpan within its first 99 characters.
        assertEquals(1, ((Spanned) ((TextView) dialog.getView().findViewById(R.id.tv_tip_content)).getText()).getSpans(0, 99, StyleSpan.class).length);
        // shown before the countdown's first tick
        assertNotEquals(activity.getString(R.string.member_text_placeholder), ((TextView) dialog.getView().findViewById(R.id.tv_tip)).getText().toString());
        // Six seconds of virtual time let the countdown run out before the reward video is played.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MemberServices.watchVideo(activity);
        assertTrue(MemberServices.await(() -> confirmed.get() == 2));
        // After the unlock the count is set to -1, the value that UsageGateTest shows gives one
        // free use.
        assertEquals(-1, MMKV.defaultMMKV().decodeInt(COUNT, 0));
        // The next use right after the unlock is free, so no tip is asked for.
        assertFalse(quota.consumeQuota(COUNT, FLAG));
    }

    @Test
    public void thinkAgainOpensNothingAndUnlocksNothing() throws Exception {
        // Count 3 is written without a consume call, so an unchanged 3 afterwards proves "think
        // again" wrote nothing.
        MMKV.defaultMMKV().encode(COUNT, 3);
        AdCommonTipDialog dialog = showTip();
        dialog.getView().findViewById(R.id.tv_think_again).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel reports the dialog type 2, while confirm keeps its -1.
        assertEquals(2, cancelled.get());
        assertEquals(-1, confirmed.get());
        assertEquals(3, MMKV.defaultMMKV().decodeInt(COUNT, 0));
    }
}
