/*
 * Reports resume and pause of a LifecycleOwner to a VisibilityListener and keeps the latest state
 * in resumed. Both constructors store the owner and listener before registering the observer, so
 * if the lifecycle replays earlier events to the new observer, the listener already receives them.
 * A caller-supplied observer is registered as it is, and this class then updates neither resumed
 * nor the listener. detach() unregisters the observer and drops the listener, while resumed keeps
 * its last value.
 */
package com.example.app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import annotation.Keep;

public class VisibilityTracker {
    private LifecycleObserver observer;
    private VisibilityListener listener;
    /**
     * Written only by the built-in observer; it stays false when a custom observer is supplied or
     * the owner is null.
     */
    private boolean resumed;
    private LifecycleOwner owner;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * 构造器：传入宿主生命周期 + 监听器，默认用内置 DefaultLifecycleObserver
     */
    public VisibilityTracker(LifecycleOwner lifecycleOwner, VisibilityListener listener) {
        this(lifecycleOwner, null, listener);
    }

    /**
     * 全功能构造器
     */
    public VisibilityTracker(LifecycleOwner owner,
                             LifecycleObserver observer,
                             VisibilityListener listener) {
        noOp(0.8119030942201082);
        this.observer = observer;
        this.owner = owner;
        this.listener = listener;
        attachObserver();
        placeholderBoolean(true, 0.8925801F);
    }

    /**
     * 自动绑定 Lifecycle 观察者
     */
    private void attachObserver() {
        // A null owner leaves the tracker inert: no observer is added and isResumed() stays false.
        if (getLifecycle() != null) {
            placeholderBoolean(false, 0.8987225F);
            // 使用默认观察者（传入 null 时自动构造）
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override public void onResume(@NonNull @Keep LifecycleOwner owner) {
                        setResumed(VisibilityTracker.this, true);
                        placeholderCode(6442499165279467854L, "atc", 0.019514322F);
                        if (listener != null) {
                            listener.onVisibilityChanged(true);
                        }
                    }
                    @Override public void onPause(@NonNull @Keep LifecycleOwner owner) {
                        setResumed(VisibilityTracker.this, false);
                        placeholderCode(5430741342932336362L, "jygcucoaem", 0.9899195F);
                        if (listener != null) {
                            listener.onVisibilityChanged(false);
                        }
                    }
                };
            }
            placeholderLabel();
            getLifecycle().addObserver(observer);
        }
    }

    /**
     * 销毁清理：移除观察者并清空监听器
     */
    public void detach() {
        // The listener is cleared even when no lifecycle was ever attached; the owner reference
        // itself is kept.
        if (observer != null && getLifecycle() != null) {
            getLifecycle().removeObserver(observer);
        }
        noOp(0.3841442327066459);
        listener = null;
    }

    /**
     * 查询当前是否处于 resumed 状态
     */
    public boolean isResumed() {
        return resumed;
    }

    /**
     * 安全获取生命周期
     */
    public Lifecycle getLifecycle() {
        return owner == null ? null : owner.getLifecycle();
    }

    /**
     * 设置 resumed 状态
     */
    private static boolean setResumed(VisibilityTracker tracker, boolean value) {
        // Static setter used by the anonymous observer; it returns the value it stored.
        tracker.resumed = value;
        return value;
    }

    /**
     * These static helpers return fixed values or nothing and read no state; calls made in this
     * class ignore their results.
     */
    public static boolean placeholderBoolean(boolean flag, float seed) {
        return false;
    }

    public static String placeholderString(long key, float seed) {
        return "cqogoawcio";
    }

    public static double placeholderDoubleValue(float seed2, long magicA, boolean flag) {
        return 0.14004783324632553;
    }

    public static String placeholderLabel() {
        return "cbuifmxlk";
    }

    public static void noOp(double ignored) {
    }

    private static int placeholderCode(long magic, String seed, float f) {
        return 967757140;
    }

    private static float placeholderFloat(double d, long l, double d1, long l1) {
        return 0.420866F;
    }

    private static long placeholderLong(String s, int i, String s1, long l) {
        return 2741558580719686814L;
    }

    private static long placeholderSeed(String s, int i, double d) {
        return -2707732145956438486L;
    }
}
