/*
 * Inserts one history record directly through HistoryManager's DAO, then checks that
 * HistoryActivity lists it under its date group. It then opens the record in HistoryDetailActivity
 * and deletes it there. Afterwards both the stored groups and the still-open list must be empty,
 * and the empty-state text shows. Loading and deleting run asynchronously, so waitFor pumps the
 * main looper between checks.
 */
package app.identify.result2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.ConsentedStart;
import app.core.HistoryManager;
import app.db.MessageEntity;
import app.model.Command;
import cache.CacheManager;

@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {

    /** Job 13: a saved record is listed under its date, opened, deleted, and leaves the list. */
    @Test
    public void savedRecordIsListedAndDeleted() throws Exception {
        // Must run before any HistoryManager call, so that the database exists.
        ConsentedStart.agree();
        MessageEntity record = new MessageEntity(null, "2024-05-01", 2, null, 0, "recognised words");
        HistoryManager.getInstance().getHistoryDao().insert(record);

        HistoryActivity list = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView groups = list.findViewById(R.id.rv_content);
        // The list fills asynchronously; one group is expected for the single record.
        waitFor(() -> groups.getAdapter().getItemCount() == 1);
        // Measure and layout give the RecyclerView the rows that getChildAt reads.
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        assertEquals("2024-05-01", ((TextView) groups.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());

        // The detail screen takes its record from CacheManager under this key, so it must be put
        // before the screen is built.
        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", record);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class).setup().get();
        detail.findViewById(R.id.tv_delete).performClick();
        // Deleting finishes the detail screen.
        waitFor(detail::isFinishing);

        List<Command> left = HistoryManager.getInstance().listHistoryGroups();
        // An empty store may come back as null or as an empty list; both count as deleted.
        assertTrue(left == null || left.isEmpty());
        // The list screen stays open and empties without being rebuilt.
        waitFor(() -> groups.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_scan_record).getVisibility());
    }

    /**
     * Checks the condition before each wait and fails with "timed out" after 10 seconds of real
     * time. Each round runs 100 ms of virtual main-looper time and sleeps 20 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
