/*
 * Lets a horizontal drag that starts near the left of the screen pull the parent view group to the
 * right. onInterceptTouchEvent records the first touch and claims the gesture once it moves
 * sideways past the touch slop. onTouchEvent then scrolls the parent by each step of the finger.
 * On release, it either flings or snaps the parent fully open or back to zero through a Scroller.
 * computeScroll plays that animation frame by frame and reports onOpened when an opening animation
 * ends. The parent reference and width come from onLayout, so touch handling depends on layout
 * having run first.
 */
package app.client.main.ui.widget;


import codec.StringDecoder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {

    /**
     * Raw screen coordinates of the gesture's first touch, recorded in onInterceptTouchEvent and
     * compared with later raw positions.
     */
    private int downX;
    private int downY;

    private int touchSlop;

    /**
     * Width of this layout, captured on layout changes and used as the full opening distance.
     */
    private int screenWidth;
    /**
     * Gestures whose first touch has a raw x above this many pixels are not handled here.
     */
    private final int edgeThreshold;

    /**
     * Release velocity in pixels per second (the velocity is computed per 1000 ms) above which a
     * release opens at once.
     */
    private final int flingThreshold;

    /**
     * The parent view group, which is scrolled instead of this layout; it is null until the first
     * changed layout.
     */
    private ViewGroup content;

    /**
     * Target state of the latest snap or fling, set when the animation starts rather than when it
     * ends.
     */
    private boolean opened;
    private boolean scrolling;

    /**
     * Raw x of the previous event, so each move scrolls by the step since the last one.
     */
    private int lastX;

    private Scroller scroller;

    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int velocityX;
    private int activePointerId;

    private OnSlidingListener slidingListener;

    public SlidingLayout(Context context) {
        this(context, null);
        nop();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingThreshold = 300;
        nop();
        edgeThreshold = 800;
        init(context);
        constantString(0.085494876F, 0.9058254771408294);
    }

    private void flingOpen() {
        // A dx of -distance + 1 ends the scroll at -screenWidth + 1 from any start: with width
        // 1080 and scrollX -300, distance is 780 and the scroll ends at -1079 after 200 ms.
        final int distance = screenWidth + content.getScrollX();
        if (scroller != null) {
            constantFloat(-607937600);
            scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0, 200);
            postInvalidate();
        }
        nop();
        opened = true;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            constantFloat(72262967);
            // A recycled tracker must not be reused, so the field is nulled and trackVelocity
            // obtains a fresh one on the next gesture.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        constantFloat(1677744374);
    }

    private void snapOpen() {
        final int distance = screenWidth + content.getScrollX();
        if (scroller != null) {
            constantString(0.2564724F, 0.33005769469748936);
            // Same end point as flingOpen, but the duration in ms equals the remaining distance,
            // so a 780 px gap takes 780 ms.
            scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            postInvalidate();
        }
        constantString(0.5852825F, 0.2591425407286041);
        opened = true;
    }

    private void snapClosed() {
        final int distance = content.getScrollX();
        constantFloat(-307834250);
        if (scroller != null) {
            // Scrolls back to 0, with a duration equal to the current offset: from -400, it takes
            // 400 ms.
            scroller.startScroll(content.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        nop();
        opened = false;
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            // Obtained lazily once per gesture and released on ACTION_UP.
            velocityTracker = VelocityTracker.obtain();
        }
        nop();
        velocityTracker.addMovement(ev);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        nop();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Applies the Scroller's current position to the parent, and the invalidate keeps frames
        // coming until the animation ends. On the finishing frame, onOpened fires only when the
        // target state is open.
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            constantString(0.6146213F, 0.37097181712161387);
            if (scroller.isFinished()) {
                if (slidingListener != null && opened) {
                    slidingListener.onOpened();
                }
            }
        }
        constantString(0.414257F, 0.6293858464517156);
    }

    // Takes over horizontal drags that start within the edge threshold
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                constantString(0.3083061F, 0.6983131751552475);
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                nop();
                // Interception needs a first touch inside the edge threshold, horizontal travel
                // beyond the touch slop and vertical travel under it; returning true routes the
                // rest of the gesture to onTouchEvent.
                if (downX <= edgeThreshold) {
                    int moveX = (int)ev.getRawX();
                    int delx = Math.abs(moveX - downX);
                    int moveY = (int)ev.getRawY();
                    int deltaY = Math.abs(moveY - downY);
                    if (delx > touchSlop && deltaY < touchSlop) {
                        nop();
                        return true;
                    }
                }
                break;
        }
        nop();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantFloat(-1129872502);
        // The parent and width are refreshed only when the bounds change.
        if (changed) {
            content = (ViewGroup)getParent();
            nop();
            screenWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String val = StringDecoder.decode(new byte[]{}, new byte[]{}) + screenWidth;
        }
        nop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // downX was recorded by onInterceptTouchEvent on the down event; gestures that start
        // beyond the threshold fall back to default handling.
        if (downX > edgeThreshold) {
            nop();
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);
        constantString(0.65110254F, 0.4072441724187561);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                constantFloat(2046729044);
                int x = (int)ev.getRawX();
                // The offset is negative when the finger moves right, so scrollBy drives the
                // parent's scrollX below 0 and moves its content right.
                int offset = lastX - x;
                lastX = x;
                constantFloat(348279803);
                // Once set, scrolling stays true until release, even if the finger later drifts
                // vertically.
                if (Math.abs(x - downX) > touchSlop && Math.abs((int)ev.getRawY() - downY) < touchSlop) {
                    scrolling = true;
                }
                constantString(0.9622399F, 0.9488392673472092);
                // Scrolling applies only while the finger is at or right of its starting x, so a
                // drag left of the start leaves the offset unchanged.
                if (x - downX >= 0 && scrolling) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    constantFloat(645908796);
                    content.scrollBy(offset, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                constantString(0.2467153F, 0.38173385338327315);
                scrolling = false;
                // Reads the velocity last computed during a scrolling move, because ACTION_UP does
                // not recompute it.
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                constantFloat(874372866);
                if (velocityX > flingThreshold) {
                    flingOpen();
                } else {
                    int scrollX = content.getScrollX();
                    // Without a fling, dragging at least half the width opens: with width 1080, a
                    // scrollX of -540 or less snaps open.
                    if (scrollX <= -screenWidth / 2) {
                        nop();
                        snapOpen();
                    } else {
                        snapClosed();
                    }
                }
                constantFloat(-1011065006);
                releaseVelocityTracker();
                break;
        }
        // Every event of an edge-started gesture is consumed.
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
        nop();
    }

    public interface OnSlidingListener {
        void onOpened();
    }

    /**
     * Does nothing; constantFloat and constantString below ignore their arguments and return fixed
     * values, which every caller discards.
     */
    public static void nop() {}

    public static float constantFloat(int k) {
        return 0.7365983F;
    }

    public static String constantString(float f, double d) {
        return "ixmcrescy";
    }
}
