/*
 * A draggable floating panel that inflates a fixed layout and follows the finger inside its
 * parent. A touch-down records the start point and time, reads the limits from the parent's size
 * and stops any running slide. Each move shifts the view by the finger's change, clamped to those
 * limits. Lifting the finger slides the view to the nearer left or right edge, and reports a click
 * if the touch was short and barely moved.
 */
package app.base.core.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
/**
 * 悬浮窗口
 */
public class FloatWindowView extends FrameLayout {

    /**
     * The last raw screen position seen, so each move applies only the change since the previous
     * event.
     */
    private float lastRawX, lastRawY;
    private float downRawX, downRawY;//按下时的坐标

    /**
     * The largest X and Y that keep the view inside its parent; these are refreshed on each
     * touch-down.
     */
    private int maxY;
    private int maxX;

    /**
     * A touch lasting at most this many milliseconds can count as a click.
     */
    private final long clickTimeoutMs = 500;
    private long downTime;

    private ValueAnimator animator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Animated values are offsets from the starting X, not absolute positions.
     */
    private void applyAnimatedX(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        setX(startX + value);
    }

    private void dragView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // 计算偏移量
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        // 计算最终位置
        float x = getX();
        float y = getY();

        x += dx;
        y += dy;
        // Clamp example: with maxX 800, a move that would reach 830 stops at 800.
        if (x < 0) {
            x = 0;
        } else {
            if (x > maxX) {
                x = maxX;
            }
        }
        if (y < 0) {
            y = 0;
        } else {
            if (y > maxY) {
                y = maxY;
            }
        }
        // 设置位置
        setX(x);
        setY(y);
        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel, so the end callback does not run this method
            // again; nulling the field lets the next slide start fresh.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * @param context 上下文
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 对齐边缘
     */
    private void snapToEdge() {
        float startX = getX();
        float a = 0;

        int resX = maxX;
        // Example: with maxX 800 and startX 300 (below 400), endX is -300 and the view ends at 0;
        // with startX 500, endX is 300 and it ends at 800.
        float endX = (startX < (resX / 2f)) ? -startX : (resX - startX);
        animator = ValueAnimator.ofFloat(a, endX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> applyAnimatedX(startX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Drops the listeners and the reference once the slide finishes.
                cancelAnimation();
            }
        });
        animator.start();
    }

    private void updateBounds() {
        ViewGroup vg = ((ViewGroup) getParent());
        // With no parent, the previous limits stay in force.
        if (vg != null) {
            maxX = vg.getWidth() - getWidth();
            maxY = vg.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;

                downTime = System.currentTimeMillis();
                // The parent's size is read on every press, so the limits follow layout changes.
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                dragView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide to the edge runs on every release, clicks included.
                snapToEdge();
                long currentTime = System.currentTimeMillis();
                if (currentTime - downTime <= clickTimeoutMs) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float moveMin = 20;
                    // Example: a press at (100,100) released at (115,90) after 300 ms counts as a
                    // click.
                    if (Math.abs(rawX - downRawX) <= moveMin && Math.abs(rawY - downRawY) <= moveMin) {
                        if(clickListener != null){
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true consumes the press, so later MOVE and UP events arrive here.
        return true;
    }

    private OnClickListener clickListener;
    /**
     * Clicks go only to this listener, because super.onTouchEvent is never called and the View's
     * own click handling does not run.
     */
    public void setClickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
