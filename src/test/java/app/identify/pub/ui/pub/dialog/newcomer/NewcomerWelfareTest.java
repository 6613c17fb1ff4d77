/*
 * Adds IndexFragment to a bare FragmentActivity and watches for NewcomerWelfareDialog among its
 * child fragments. The MMKV flag IS_SHOW_NEWCOMER_WELFARE decides whether the offer appears. setUp
 * clears it, and giving the welfare sets it. MemberServices is started per test to play the reward
 * video. ShadowLooper's virtual time drives the countdown second by second.
 */
package app.identify.pub.ui.pub.dialog.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.identify.ai.IndexFragment;
import checkin.dialog.MemberServices;
import event.EventMessage;

/**
 * Job 41, newcomer welfare: the Index tab's first resume offers it; after the 3-second countdown the fullscreen
 * video plays on the ad stand-ins and the dialog closes with "success". It is offered once per install.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerWelfareTest {

    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        MemberServices.start();
        MMKV.defaultMMKV().removeValueForKey("IS_SHOW_NEWCOMER_WELFARE");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment at once. The following virtual second lets the resume-time
     * offer post its dialog.
     */
    private IndexFragment openIndex() {
        IndexFragment index = IndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return index;
    }

    /**
     * Returns null when the dialog was never shown or has closed, which lets it serve as an await
     * probe.
     */
    private static NewcomerWelfareDialog welfare(IndexFragment index) {
        for (Fragment f : index.getChildFragmentManager().getFragments()) {
            if (f instanceof NewcomerWelfareDialog) {
                return (NewcomerWelfareDialog) f;
            }
        }
        return null;
    }

    @Test
    public void theCountdownPlaysTheVideoAndTheWelfareIsGiven() throws Exception {
        IndexFragment index = openIndex();
        NewcomerWelfareDialog dialog = welfare(index);
        assertNotNull(dialog);
        TextView award = dialog.getView().findViewById(R.id.tv_get_award);
        // One second from openIndex plus this one makes two of the three, so the button reads the
        // string for 1 second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(host.getString(R.string.pub_identify_get_immediately_for_seconds, 1), award.getText().toString());

        ViewGroup content = host.findViewById(android.R.id.content);
        // The child count before the countdown ends, so a newly added view shows that the
        // fullscreen video came up.
        int views = content.getChildCount();
        // The last two seconds finish the countdown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(MemberServices.await(() -> content.getChildCount() > views));
        // Cleared so the latest toast is the one shown when the dialog closes.
        ShadowToast.reset();
        MemberServices.watchVideo(host);
        assertTrue(MemberServices.await(() -> welfare(index) == null));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(host.getString(R.string.pub_identify_get_the_success), toast.getText().toString());
        // The flag is written once the welfare is given, which keeps it from being offered again.
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false));
    }

    @Test
    public void theWelfareIsOfferedOncePerInstall() throws Exception {
        // Marks the welfare as already given for this install.
        MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
        IndexFragment index = openIndex();
        // Even an explicit open event on the default EventBus shows no dialog while the flag is
        // set.
        EventBus.getDefault().post(new EventMessage("OPEN_NEWCOMER_WELFARE_EVENT", null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(welfare(index));
    }
}
