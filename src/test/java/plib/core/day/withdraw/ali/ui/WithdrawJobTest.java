/*
 * Tests the daily-withdrawal dialog against the MemberServices test backend. open() passes a list
 * model to the dialog in its launch intent and builds it. One test clicks withdraw and plays the
 * video through MemberServices, then waits until MemberRoutes has recorded a new withdrawal. The
 * other checks that an empty list closes the dialog at once.
 */
package plib.core.day.withdraw.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import checkin.dialog.MemberServices;
import codec.StringDecoder;
import com.newscan.panoramic.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import server.routes.MemberRoutes;

/** Daily withdrawal: after the reward video that the withdraw button starts, the request carries today's amount; an empty list closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, so that the withdrawal request sent after the video has a
        // backend to reach and can be read back from MemberRoutes.
        MemberServices.start();
    }

    private static ActivityController<DayWithdrawDialog> open(DayWithdrawListModel list) {
        // The page reads its list under the same key that QuaroVanManager writes it with.
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), list);
        // setup() runs create, start and resume before returning, so any check the dialog makes on
        // its list has already run when a test looks at isFinishing.
        return Robolectric.buildActivity(DayWithdrawDialog.class, intent).setup();
    }

    @Test
    public void withdrawalCarriesTodaysAmount() throws Exception {
        DayWithdrawItemModel today = new DayWithdrawItemModel();
        today.day = 2;
        today.amount = "0.5";
        DayWithdrawListModel list = new DayWithdrawListModel();
        // currentDay (1) differs from the item's day (2), so the assertion that "day" is "2" shows
        // the request carries the item's own day.
        list.currentDay = 1;
        list.list = new ArrayList<>(Collections.singletonList(today));
        // The count is taken before the click, so the new withdrawal is read at this index
        // whatever earlier tests left in MemberRoutes.
        int before = MemberRoutes.withdrawals().size();

        DayWithdrawDialog dialog = open(list).get();
        dialog.findViewById(R.id.tv_withdraw).performClick();
        MemberServices.watchVideo(dialog);

        // The request may arrive after the click and video return, so the test waits on the
        // condition instead of checking once.
        assertTrue(MemberServices.await(() -> MemberRoutes.withdrawals().size() > before));
        assertEquals("0.5", MemberRoutes.withdrawals().get(before).get("amount").getAsString());
        assertEquals("2", MemberRoutes.withdrawals().get(before).get("day").getAsString());
    }

    @Test
    public void emptyListClosesTheDialog() {
        DayWithdrawListModel empty = new DayWithdrawListModel();
        // The list is empty but not null, so only the empty case is exercised.
        empty.list = new ArrayList<>();
        assertTrue(open(empty).get().isFinishing());
    }
}
