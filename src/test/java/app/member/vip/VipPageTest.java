package app.member.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.client.main.ui.web.WebViewActivity;
import app.module.identify.ui.identify.dialog.member.MemberCenterQuitTipDialog;
import checkin.dialog.CheckInDialogFragment;
import checkin.dialog.MemberServices;
import dialog.identify.loading.ContentLoadingDialog;

/**
 * Job 38, the VIP page as the Index tab's VIP icon opens it: member comments from the bundled asset, the coupon
 * countdown ticking, and the membership agreement link opening its page. No order can be placed: the pay channel
 * keys (PayHandler.java:14-15) and the channel list's key (PayManager.java:72) are hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPageTest {

    private FragmentActivity host;
    private ActivityController<VipMemberActivity> controller;

    @Before
    public void setUp() throws Exception {
        MemberServices.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Closing the page stops the coupon timer, which is one for the whole process. A check-in dialog that the page
     * opened gets its day list (or closes on its failure) first.
     */
    @After
    public void tearDown() throws Exception {
        assertTrue(MemberServices.await(() -> checkInSettled(controller.get())));
        controller.pause().stop().destroy();
    }

    private static boolean checkInSettled(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CheckInDialogFragment) {
                RecyclerView days = f.getView() == null ? null : f.getView().findViewById(R.id.rv_check_in);
                return days != null && days.getAdapter().getItemCount() > 0;
            }
        }
        return true;
    }

    private VipMemberActivity open() throws Exception {
        VipMemberActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VipMemberActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(VipMemberActivity.class, started).setup();
        VipMemberActivity page = controller.get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void thePageShowsCommentsCountdownAndAgreement() throws Exception {
        // Frames come as the clock moves (by default Robolectric runs an animation to its end at once).
        ShadowChoreographer.setPaused(true);
        VipMemberActivity page = open();
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom_price).getVisibility());
        RecyclerView comments = page.findViewById(R.id.rv_comment);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertTrue(((TextView) page.findViewById(R.id.tv_coupon_money)).getText().toString().startsWith("¥"));

        TextView minutes = page.findViewById(R.id.tv_mm);
        TextView seconds = page.findViewById(R.id.tv_ss);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String first = minutes.getText() + ":" + seconds.getText();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("29", minutes.getText().toString());
        assertNotEquals(first, minutes.getText() + ":" + seconds.getText());

        CheckBox agreement = page.findViewById(R.id.cb_privacy);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        links[0].onClick(agreement);
        ShadowLooper.idleMainLooper();
        Intent agreementPage = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreementPage.getComponent().getClassName());
        assertTrue(String.valueOf(agreementPage.getExtras()).contains("protocol_vip-scan"));
    }

    /**
     * The server's options all name pay channels that the pay manager cannot resolve (its channel list is read
     * under a hidden key, PayManager.java:72), so none is offered, and back leaves the page without the retention offer.
     */
    @Test
    public void optionsWithoutAResolvedChannelAreDroppedAndBackLeaves() throws Exception {
        VipMemberActivity page = open();
        assertTrue(MemberServices.await(() -> !showing(page, ContentLoadingDialog.class)));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_price)).getAdapter().getItemCount());

        assertTrue(page.findViewById(R.id.tv_open).getHeight() > 0);
        assertEquals(page.getString(R.string.pub_identify_open_immediately), ((TextView) page.findViewById(R.id.tv_open)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_subscribe_content).getVisibility());
        // Scrolled past Open, the bottom bar shows; with no option its price texts stay blank.
        page.findViewById(R.id.nested_scroll_view).scrollTo(0, 800);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom_price).getVisibility());
        for (int id : new int[] {R.id.tv_price, R.id.tv_price_desc, R.id.tv_subtract_price}) {
            assertEquals("", ((TextView) page.findViewById(id)).getText().toString());
        }
        page.findViewById(R.id.tv_open).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(showing(page, ContentLoadingDialog.class));

        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(showing(page, MemberCenterQuitTipDialog.class));
        assertTrue(page.isFinishing());
    }

    private static boolean showing(FragmentActivity page, Class<?> dialog) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f)) {
                return true;
            }
        }
        return false;
    }
}
