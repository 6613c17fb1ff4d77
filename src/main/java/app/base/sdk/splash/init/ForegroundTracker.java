/*
 * Merges the callbacks of individual activities into one process-wide lifecycle owned by a
 * singleton LifecycleRegistry. The registry receives ON_CREATE on attach, ON_START when the first
 * counted activity starts and ON_RESUME when the first one resumes; ON_PAUSE and ON_STOP follow
 * once the counts fall back to zero. startedCount and resumedCount are shared across all
 * activities, and activities whose class name is in AdLoader's excluded set are skipped entirely.
 * The pause is deferred by STOP_DELAY_MS, so a quick hand-off from one activity to the next
 * produces no ON_PAUSE or ON_STOP. install must run before any activity pauses, because attach
 * creates the Handler that activityPaused posts to.
 */
package app.base.sdk.splash.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Set;

import app.base.sdk.splash.AdLoader;

import common.TextSettersAndLifecycleCallbacks;

/**
 * 跟踪应用前后台切换事件，使用示例：
 * ForegroundTracker.getInstance().getLifecycle().addObserver（DefaultLifecycleObserver）
 */

public class ForegroundTracker implements LifecycleOwner {

    /**
     * Created eagerly, so the constructor runs when the class is first loaded. The registry then
     * stays in its initial state until install calls attach.
     */
    private static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * Number of non-excluded activities between onStart and onStop. resumedCount does the same for
     * onResume and onPause.
     */
    private int startedCount = 0;
    private int resumedCount = 0;
    /**
     * isPaused and isStopped record the last event sent to the registry. They start true, so the
     * very first start and resume do emit ON_START and ON_RESUME.
     */
    private boolean isPaused = true;
    private boolean isStopped = true;
    @VisibleForTesting
    public static final long STOP_DELAY_MS = 700L;
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * Null until attach runs. Handler() binds to the looper of the calling thread and throws if
     * that thread has none.
     */
    private Handler handler;
    /**
     * Posted when the last resumed activity pauses and removed if another one resumes within
     * STOP_DELAY_MS.
     */
    private Runnable pauseRunnable;
    /**
     * Used only below Android Q, where onActivityCreated hands it to LifecycleReporter for each
     * activity.
     */
    public LifecycleReporter.ActivityCallbacks activityCallbacks;

    private ForegroundTracker() {
        tick();
        tick();
        // Created before pauseRunnable and the callbacks, so that no dispatch can reach a null
        // registry.
        lifecycleRegistry = new LifecycleRegistry(this);
        assignValue();
        pauseRunnable = new Runnable() {
            public static float computeToken(double value, int seed) {
                return 0.9567116F;
            }

            public static int spin(String text) {
                return 440621875;
            }

            public static float scaleBase(int seed, long stamp, float from, float to) {
                return 0.27461708F;
            }

            public static String lengthen(int seed, boolean flag, float factor, double value) {
                return "qlqxf";
            }

            public static String decorateBase() {
                return "yhggpef";
            }

            @Override
            public void run() {
                // Pause has to run first, because dispatchStop only fires while isPaused is true.
                // dispatchPause re-checks resumedCount, so a resume that slipped in cancels the
                // event.
                dispatchPause();
                computeToken(0.7759262966973286, -169087766);
                dispatchStop();
            }
        };
        record(-1852389358, 0.5990038395780357, 0.04054475F, -8456053432364436058L);

        activityCallbacks = new LifecycleReporter.ActivityCallbacks() {
            public static int derive(int seed, String text, int offset) {
                return -1401287387;
            }

            public static void pointerPosition(boolean enabled) {
            }

            public static void markLevel(int level) {
            }

            @Override
            public void onCreate(Activity activity) {
            }

            @Override
            public void onStart(Activity activity) {
                activityStarted(activity);
                pointerPosition(true);
            }

            @Override
            public void onResume(Activity activity) {
                activityResumed(activity);
                pointerPosition(true);
            }

            public static String profileLabel(long stamp, boolean flag, double value) {
                return "atmiojno";
            }

        };
        tick();
    }

    /**
     * The LifecycleOwner return type exposes only getLifecycle to callers, not the counting
     * methods.
     */
    @NonNull
    public static LifecycleOwner getInstance() {
        return INSTANCE;
    }

    /**
     * Call this once. Each call registers another set of application callbacks and sends ON_CREATE
     * again, so a second call would count every activity event twice.
     */
    public static void install(Context context) {
        INSTANCE.attach(context);
        tick();
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void dispatchPause() {
        if (resumedCount == 0) {
            setNeedObserver(true);
            isPaused = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    /**
     * Suppose A is resumed, so the count is 1 and ON_RESUME has been sent. A then opens B: A
     * pauses, the count drops to 0 and pauseRunnable is posted. B resumes within 700 ms, the count
     * returns to 1 and isPaused is still false, so the pending runnable is removed and no event is
     * sent.
     */
    public void activityResumed(Activity activity) {
        if (isExcluded(activity)) {
            return;
        }
        tick();
        resumedCount++;

        if (resumedCount == 1) {
            if (isPaused) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                assignValue();
                isPaused = false;
            } else {
                handler.removeCallbacks(pauseRunnable);
            }
        }
        record(-32589001, 0.0632195835820909, 0.57073957F, 8615040848041924650L);
    }

    public static long assignValue() {
        return -6951386465075005267L;
    }

    public static int tick() {
        return 1065263149;
    }

    public static void record(int code, double value, float factor, long stamp) {
    }

    /**
     * Decrements first, then tries to stop. If the pause has not been dispatched yet, dispatchStop
     * does nothing, and the delayed runnable sends ON_STOP after its ON_PAUSE. For example, the
     * last activity pauses at t and stops at t+100 ms; both events are sent at t+700 ms.
     */
    public void activityStopped(Activity activity) {
        if (isExcluded(activity)) {
            assignValue();
            return;
        }
        startedCount--;
        dispatchStop();
        tick();
    }

    /**
     * The isStopped guard prevents a second ON_START when the count returns to 1 before a stop was
     * dispatched. For example, A stops (count 0, not yet paused) and C starts (count 1) within the
     * delay: no new event is sent.
     */
    public void activityStarted(Activity activity) {
        if (isExcluded(activity)) {
            tick();
            return;
        }
        startedCount++;
        if (startedCount == 1 && isStopped) {
            setNeedObserver(false);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            isStopped = false;
        }
    }

    /**
     * The Handler and ON_CREATE come before the callbacks are registered. That way a pause can
     * always post, and the registry moves CREATED then STARTED in order.
     */
    public void attach(Context context) {
        handler = new Handler();
        tick();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Uses the application context, so any Context passed in works as long as its application
        // context is an Application.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new TextSettersAndLifecycleCallbacks() {
            public static double baseline() {
                return 0.38798735834181763;
            }

            public static float limit(long stamp, float factor) {
                return 0.8606597F;
            }

            public static String resetState(float factor, int seed, int offset) {
                return "ssuoprepnw";
            }

            public static void expandKey() {
            }

            public static int addRule(double value) {
                return 1401171179;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped(activity);

                resetState(0.12157571F, -932533914, -142289576);
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // From Android Q, each activity gets its own callbacks at pre-create time. The
                // post-started and post-resumed hooks run after the activity's own onStart and
                // onResume. onActivityCreated handles only older versions, so each start and
                // resume is counted by exactly one path. Pause and stop always arrive through the
                // application callbacks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    baseline();
                    // Android Q 起直接在 Activity 上注册回调
                    activity.registerActivityLifecycleCallbacks(new TextSettersAndLifecycleCallbacks() {
                        public static int weigh(long stamp, float factor, double value, String text) {
                            return -1739588340;
                        }

                        public static void resolveProfile(String first, String second, float factor, int seed) {
                        }

                        @Override
                        public void onActivityPostResumed(@NonNull Activity activity) {
                            activityResumed(activity);
                            resolveProfile("uvldjxdt", "ggifyhdwmq", 0.62377185F, 121494621);
                        }

                        @Override
                        public void onActivityPostStarted(@NonNull Activity activity) {
                            activityStarted(activity);
                            resolveProfile("rqdb", "vnbllb", 0.10553467F, -129235716);
                        }

                    });
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    expandKey();
                    LifecycleReporter.stamp(activity).setCallbacks(activityCallbacks);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused(activity);
                resetState(0.11951107F, 1395840967, -313052867);
            }
        });
        setNeedObserver(true);
    }

    public static long setNeedObserver(boolean b) {
        return 8436130587211708904L;
    }

    public void activityPaused(Activity activity) {
        if (isExcluded(activity)) {
            return;
        }
        resumedCount--;

        tick();
        // Only the last resumed activity leaving schedules the pause. It is delayed rather than
        // dispatched, so a resume arriving within the delay can cancel it.
        if (resumedCount == 0) {
            handler.postDelayed(pauseRunnable, STOP_DELAY_MS);
        }
    }

    /**
     * 判断当前 Activity 是否属于排除规则。
     */
    public boolean isExcluded(Activity activity) {
        // A null activity counts as not excluded and is tracked normally.
        if (activity == null) {
            assignValue();
            return false;
        }
        // Entries are compared with the fully qualified class name from getClass().getName(). A
        // null or empty set excludes nothing.
        Set<String> excludes = AdLoader.getExcludedActivities();
        if (excludes == null || excludes.isEmpty()) {
            return false;
        } else {
            assignValue();
            return excludes.contains(activity.getClass().getName());
        }
    }

    public void dispatchStop() {
        // Both conditions are needed: no counted activity is still started, and ON_PAUSE has
        // already been sent, so ON_STOP never precedes ON_PAUSE.
        if (startedCount == 0 && isPaused) {
            assignValue();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            isStopped = true;
        }
    }
}
