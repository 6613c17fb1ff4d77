package cleaner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class CleanControllerTest {

    private static final long TOTAL = 4_000_000_000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = TOTAL;
        info.availMem = TOTAL / 4; // 75 % used
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private void setLastClean(long time) {
        String hidden = StringDecoder.decode(new byte[]{}, new byte[]{});
        context.getSharedPreferences(hidden, Context.MODE_PRIVATE).edit().putLong(hidden, time).commit();
    }

    // 75 % used: releasable = 25 / factor * 0.75 * 25 % of the total, factor 50..69, so 6.79 % .. 9.38 %.
    @Test
    public void releasableMemoryIsCutToFivePercentWithinTwelveHoursOfTheLastClean() {
        CleanController controller = new CleanController();

        setLastClean(System.currentTimeMillis() - 13 * 3600_000L);
        controller.estimateReleasable(context);
        long full = controller.getBytesToFree();
        assertTrue(full >= TOTAL * 0.0679 && full <= TOTAL * 0.0938);

        setLastClean(System.currentTimeMillis() - 11 * 3600_000L);
        controller.estimateReleasable(context);
        long cut = controller.getBytesToFree();
        assertTrue(cut >= TOTAL * 0.0679 * 0.05 && cut <= TOTAL * 0.0938 * 0.05);
    }
}
