/*
 * Runs one shared countdown per process, driven by a ValueAnimator that counts milliseconds down
 * to zero and repeats forever. The first cycle lasts the duration passed to start, and every later
 * cycle lasts 30 minutes. On each animation update the remaining milliseconds are formatted by
 * TimeFormatter and passed to every registered TickListener. Every 60th update also stores the
 * remaining value and the current wall-clock time in the default MMKV instance. stop discards the
 * animator, so the next start builds a new one.
 */
package coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import util.TimeFormatter;

/**
 * 优惠券计时器
 */
public class CouponTimer {
    private static final String TAG = "\u344a";

    /**
     * Stays null until the first addListener call. It accepts duplicates, and listeners are
     * notified in insertion order.
     */
    private List<TickListener> listeners;
    private ValueAnimator animator;
    /**
     * Counts updates since the last save. Neither start nor stop resets it, so the save cadence
     * carries across runs.
     */
    private int counter;

    private CouponTimer() {
        counter = 0;
    }

    public static CouponTimer getInstance() {
        return InstanceHolder.getHeldInstance();
    }

    public static class InstanceHolder {
        /**
         * Built when the holder class is first initialized, on the first getInstance call; JVM
         * class initialization ensures a single construction.
         */
        private static CouponTimer INSTANCE = new CouponTimer();

        private InstanceHolder() {}

        public static CouponTimer getHeldInstance() {
            return INSTANCE;
        }
    }

    public void addListener(TickListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(TickListener listener) {
        if (listener == null || listeners == null) {
            return;
        }
        // If a listener was added twice, only one occurrence is removed.
        listeners.remove(listener);
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void start(int totalDurationInMs) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // An existing but stopped animator is reused rather than rebuilt.
        if (animator == null) {
            // With linear interpolation and a duration equal to the value span, the animated value
            // is the remaining milliseconds: for 10000 ms, the halfway point reads 5000.
            animator = ValueAnimator.ofInt(totalDurationInMs, 0);
        }
        animator.setDuration(totalDurationInMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                String remainTime = TimeFormatter.format(currentValue);

                // persist the remaining time every 60 updates
                if (counter % 60 == 0) {
                    // The first update sees 0, saves, and leaves counter at 1, so the next save
                    // falls on update 61.
                    counter = 0;
                    MMKV.defaultMMKV().encode("couponRemainTime", currentValue);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                counter++;

                if (listeners != null) {
                    for (TickListener listener : listeners) {
                        listener.onTick(remainTime);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // every following cycle runs for 30 minutes
                if (animator != null) {
                    animator.setDuration(1800000);
                    animator.setIntValues(1800000, 0);
                }
                if (animation != null) {
                    animation.setupStartValues();
                }
            }
        });
        animator.start();
    }

    /**
     * Nulling the animator makes the next start create a new one with fresh listeners;
     * TickListeners are kept.
     */
    public void stop() {
        if (animator != null) {
            animator.pause();
            animator.cancel();
            animator = null;
        }
    }
}
