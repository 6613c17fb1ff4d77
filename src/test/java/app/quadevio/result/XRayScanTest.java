package app.quadevio.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.newscan.panoramic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The X-ray novelty (job 18): pick a body part, scan it, see that part's result picture. */
@RunWith(RobolectricTestRunner.class)
public class XRayScanTest {

    @Test
    public void scannedPartShowsItsResultPicture() {
        SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class).setup().get();
        click(select, R.id.tv_right_foot);
        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(ScanBodyActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("RIGHT_FOOT", scan.getStringExtra("bodyPart"));

        ScanBodyActivity scanning = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup().get();
        assertEquals("Flash on", ((TextView) scanning.findViewById(R.id.tv_flash_status)).getText().toString()); // the flash control is labelled before its first tap
        click(scanning, R.id.tv_start_scan);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(scanning).peekNextStartedActivity()); // the fake loading lasts 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent result = shadowOf(scanning).getNextStartedActivity();
        assertEquals(QuadeVioResultActivity.class.getName(), result.getComponent().getClassName());

        QuadeVioResultActivity page = Robolectric.buildActivity(QuadeVioResultActivity.class, result).setup().get();
        ImageView picture = page.findViewById(R.id.iv_result);
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** The scan left for another app during its loading still opens the result when the loading ends. */
    @Test
    public void scanLeftForAnotherAppStillOpensTheResult() {
        ActivityController<ScanBodyActivity> controller = Robolectric.buildActivity(ScanBodyActivity.class,
                new Intent().putExtra("bodyPart", "RIGHT_FOOT")).setup();
        click(controller.get(), R.id.tv_start_scan);
        controller.pause().stop().saveInstanceState(new Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        Intent result = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(QuadeVioResultActivity.class.getName(), result.getComponent().getClassName());
    }

    /** Clicks go through a 500 ms guard, so the clock moves on before each one. */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }
}
