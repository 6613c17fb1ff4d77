/*
 * Moves this view in a zigzag inside a rectangle. Each leg animates X linearly toward one
 * horizontal end, and Y is derived from the X distance covered and a random angle, going down or
 * up. A leg ends at the horizontal end, or when Y reaches the bottom limit or 0, and the end
 * listener then starts a new leg unless the motion was stopped. hide and setVisibility(VISIBLE)
 * start the motion, taking the range from the parent when none was set. Any other visibility and
 * detaching stop it, and a bound Lifecycle pauses and resumes it.
 */
package app.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 振幅随机线型动画(漫步运动)
 * 最好设置大小(高宽)
 */
public class WanderingView extends RelativeLayout {
    private final Random random = new Random();
    // 斜率
    private int angle = 60;
    // 动画
    private ValueAnimator animator;
    // 最大运动时长
    private long maxDuration;
    // 运动范围
    private final Rect movingRange;
    // 是否在右边的终点
    private boolean atRightEdge;
    // true上升，否则：下落
    private boolean goingUp;
    // 起始位置
    private int startY;
    // X目标位置
    private int targetX;
    // 上一个X位置
    private int lastX;
    // 是否请求隐藏
    private boolean hideRequested;
    // 是否隐藏
    private boolean hidden;
    // 自动监听生命周期
    private LifecycleObserver lifecycleObserver;
    // 已绑定的生命周期
    private Lifecycle boundLifecycle;

    {
        maxDuration = 5000;
        movingRange = new Rect();
        setTranslationZ(10);
    }

    public WanderingView(@NonNull Context context) {
        this(context, null);
    }

    public WanderingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WanderingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WanderingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Flips direction only at the exact ends. Position left starts a rightward leg, and right - width
     * starts a leftward leg. Elsewhere the last direction is kept.
     */
    private void updateTargetX() {
        int viewW = getWidth();
        float vX = getX();
        if (vX == movingRange.left) {
            atRightEdge = false;
        }

        if (vX == movingRange.right - viewW) {
            atRightEdge = true;
        }

        // Start of this leg; onAnimationUpdate measures the distance moved from here.
        lastX = (int) vX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - viewW;
        }
    }

    private void startAnimation() {
        // With a range no wider or taller than the view, nothing is animated.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }

        // Listeners go before cancel so the old animator's end callback cannot start a second
        // chain of legs.
        if (null != animator) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // 记录起始位置(Y方向)
        startY = (int) getY();

        // 随机生成一个角度(取值30 ~ 69, 这是运动方向)
        angle = random.nextInt(40) + 30;

        // 根据当前位置(X坐标方向)确定终点位置
        updateTargetX();

        animator = ObjectAnimator.ofInt(new int[]{lastX, targetX});

        int distance = Math.abs(lastX - targetX);

        // 速度(越小越慢)
        double MAX_VELOCITY = 0.05;
        // Comes to 6 ms per pixel whatever the angle: a leg of 880 px lasts 5280 ms.
        long duration = (long) (distance / MAX_VELOCITY * 0.3);

        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> WanderingView.this.onAnimationUpdate(distance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Both a natural end and the cancel in onAnimationUpdate land here, so every leg
                // chains the next one unless hidden is set.
                if (hidden) {
                    hideRequested = false;
                } else {
                    startAnimation();
                }
            }
        });

        animator.start();
    }

    /**
     * true starts from a random spot, false from the right end with Y set to 0.
     */
    private void reveal(boolean visible) {
        ensureMovingRange();

        if (visible) {
            placeRandomly();
        } else {
            placeAtCorner();
        }

        // Goes through the override: it clears hidden, and its hide(false) call returns because
        // hideRequested is already true.
        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * nextInt needs a positive bound, hence the > 0 checks. For a range width of 1080 and a width
     * of 200, x falls in left .. left + 879.
     */
    private void placeRandomly() {
        int width = getWidth();
        int height = getHeight();
        // 可以在X和Y方向上移动时
        int maxLeft = movingRange.right, minTop = movingRange.top, maxTop = movingRange.bottom;
        int totalX = maxLeft - movingRange.left - width;
        int totalY = maxTop - minTop - height;
        if (totalX > 0) {
            int randomLeft = movingRange.left + random.nextInt(totalX);
            setX(randomLeft);
        }

        // Same rule vertically: a range height of 1920 and a view height of 300 put y in top ..
        // top + 1619.
        if (totalY > 0) {
            int randomTop = minTop + random.nextInt(totalY);
            setY(randomTop);
        }
    }

    private void placeAtCorner() {
        int width = getWidth();
        int height = getHeight();
        // 可以在X和Y方向上移动时
        int checkedX = movingRange.right - width;
        int checkedY = movingRange.bottom - height;
        if (checkedX > 0) {
            setX(checkedX);
        }

        if (checkedY > 0) {
            setY(0);
        }
    }

    /**
     * At 45° 100 px of X gives 100 px of Y, at 30° about 173 px, at 69° about 38 px.
     */
    private void onAnimationUpdate(int distance, ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        setX(animatedValue);

        // 运动的距离
        int movedDistance = atRightEdge ? lastX - animatedValue : animatedValue - lastX;
        double tan = Math.tan(Math.toRadians(angle));
        double translationY = movedDistance / tan;
        int movedY = (int) (goingUp ? startY - translationY : startY + translationY);

        setY(movedY);
        // At the bottom limit the view turns to rising and the leg is cancelled; the next leg
        // starts from here, keeping the horizontal direction because X is not at an end.
        if (!goingUp && movedY >= (movingRange.bottom - getHeight())) {
            // 一次循环结束时（上升）
            goingUp = true;
            animator.cancel();
        }

        if (goingUp && movedY <= 0) {
            // 一次循环结束时（下落）
            goingUp = false;
            animator.cancel();
        }
    }

    /**
     * Only ON_RESUME and ON_PAUSE act; every other event is ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            // 恢复
            resumeAnimation();
            return;
        }

        if (Lifecycle.Event.ON_PAUSE == event) {
            // 暂停
            pauseAnimation();
            return;
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Needs a ViewGroup parent by now; its local visible rect becomes the range.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    /**
     * 设置最大运动时间
     *
     * @param duration 最大运动时间
     */
    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
    }

    /**
     * 设置自定位范围
     */
    public void setMovingRange(Rect movingRange) {
        // A null or empty rect is ignored; the values are copied into the field.
        if (null == movingRange || movingRange.isEmpty()) {
            return;
        }

        this.movingRange.set(movingRange);
    }

    /**
     * Any value other than VISIBLE stops the motion; VISIBLE starts it through hide(false), which
     * does nothing while hideRequested is set.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            stop();
            return;
        }
        hidden = false;
        hide(false);
    }

    /**
     * 自动在生命周期绑定时，请求暂停和恢复
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (null == lifecycle) {
            return;
        }

        // The old observer is removed from the lifecycle it was added to, so only the latest
        // lifecycle drives the view.
        if (null != lifecycleObserver) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;

        // 自动监听生命周期
        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * 是否正在动画
     */
    public boolean isAnimating() {
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 去除动画
     */
    public void stop() {
        // hidden blocks further legs and clearing hideRequested lets a later hide start again.
        hidden = true;
        hideRequested = false;
        if (null != animator) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 开始漫步运动(已在运动时不重复开始)
     *
     * @param hideAfterAnim true: 先设为不可见, 再随机放置初始位置; false: 放置在右上角
     */
    public void hide(boolean hideAfterAnim) {
        if (hideRequested) {
            return;
        }

        if (hideAfterAnim) {
            // The override calls stop, so both flags are reset before being set below.
            setVisibility(INVISIBLE);
        }
        hideRequested = true;
        hidden = false;

        // With no range yet the view may not be laid out, so reveal waits for the next global
        // layout; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            // 这时视图还没有宽高, 需要重新计算一次
            ViewTreeObserver observer = getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver observer = getViewTreeObserver();
                    observer.removeOnGlobalLayoutListener(this);
                    reveal(hideAfterAnim);
                }
            };
            observer.addOnGlobalLayoutListener(globalLayoutListener);
            return;
        }

        // 有一定范围时，自动运动
        reveal(hideAfterAnim);
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {
        // A missing or already paused animator is left alone; resumeAnimation mirrors this.
        if (null != animator && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * 恢复动画
     */
    public void resumeAnimation() {
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
    }

}
