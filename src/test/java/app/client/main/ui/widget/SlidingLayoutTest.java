package app.client.main.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    @Test
    public void fastFlickBackLeftClosesInsteadOfOpening() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SlidingLayout sliding = new SlidingLayout(activity);
        parent.addView(sliding, new FrameLayout.LayoutParams(1080, 1920));
        // Measuring with 0 (unspecified) and then laying out at 1080 by 1920 gives the view real
        // bounds, so the touch coordinates fall inside it.
        parent.measure(0, 0);
        parent.layout(0, 0, 1080, 1920);
        int[] opened = {0};
        sliding.setOnSlidingListener(() -> opened[0]++);

        long t = SystemClock.uptimeMillis();
        // drags right slowly, then flicks back left fast before lifting
        int[] xs = {100, 200, 300, 400, 350, 250, 150, 150};
        // The first moves go 100 px per 100 ms to the right, then 50 to 100 px per 10 ms back to
        // the left: 400 to 150 in 30 ms, which counts as a fast leftward flick.
        int[] ms = {0, 100, 200, 300, 310, 320, 330, 340};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            sliding.dispatchTouchEvent(MotionEvent.obtain(t, t + ms[i], action, xs[i], 500, 0));
        }
        // Advancing the clock a full second lets any settle animation run out, and computeScroll
        // then applies the scroller's final position, so both checks see where the layout came to
        // rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sliding.computeScroll();

        assertEquals(0, parent.getScrollX());
        assertEquals(0, opened[0]);
    }
}
