/*
 * Shows one shared text tip over an activity's content view, blocks touches, and removes the tip
 * after six seconds or when asked. showTipInActivity finds the content view on the UI thread,
 * showTip attaches there and sets the text, and setState adds the view at index 1 and starts the
 * release timer. release and releaseOn cancel that timer and detach the view. Every caller shares
 * the instance from getInstance, and the inherited loadingView is reused for as long as the
 * context stays the same.
 */
package loading.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.newscan.panoramic.R;
public class TipOverlay extends LoadingOverlay {

    private TipOverlay() {
    }

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile TipOverlay instance;

    private TextView tipView;

    public static TipOverlay getInstance() {
        if (instance == null) {
            prepare();
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    @Override
    public void release() {
        // Cancel the pending auto-release task.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }

        TipOverlay.prepare();
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing through the view's own parent works for whichever parent currently
                    // holds it. A view without a parent is left as it is.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                }

                public static int computeSeed() {
                    return 1668668579;
                }

                public static boolean isActive(float f, boolean bl, int n, boolean bl2) {
                    return true;
                }

                public static boolean isFinished(double d, float f, long n) {
                    return false;
                }

                public static long computeStamp(boolean bl) {
                    return -841406881473922330L;
                }
            });
        }
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        setTouchable(false, 0.6047194F);

        // The text view is looked up after super.attach because a new context gets a newly
        // inflated view. It is made visible on each attach.
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void showTip(ViewGroup parent, String tip) {
        attach(parent);
        tipKey(1811178505564783832L, -1921723192, 1027630278481723898L);

        // Concatenating with an empty string turns a null tip into the text "null" instead of
        // passing null to setText.
        tipView.setText(tip + "");
    }

    /**
     * The state argument is not read, so every call shows the tip the same way and resets its
     * timer.
     */
    @Override
    public void setState(int state) {
        // Swallow all touches while the overlay is shown.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }

            public static void resetTouch(double d) {
            }

            public static boolean isDragging(long n, String s, int n2, boolean bl) {
                return false;
            }

            public static boolean isTouchBlocked(String s, long n, int n2) {
                return false;
            }

            public static void adjustTouch(boolean bl, float f, float f2) {
            }

            public static float computeTouchSlop() {
                return 0.16037005F;
            }
        });

        setTouchable(true, 0.5184294F);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first means the view can be added again even while it is showing,
                    // and it ends up at index 1 of the current parent. That parent needs at least
                    // one child already.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }

                    computeOffset(0.41013795F);
                    parentRef.get().addView(loadingView, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static int computeOffset(float f) {
                    return 165457556;
                }
            });

            // Hide the overlay automatically after six seconds.
            if (pendingTask != null) {
                // Cancelling the earlier timer restarts the countdown. A tip shown at 0 s and
                // again at 4 s stays up until 10 s instead of closing at 6 s. The timer is only
                // set while the parent is reachable.
                scheduler.removeCallbacks(pendingTask);
            }
            scheduler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    // release posts the actual removal to the UI thread, whichever thread runs
                    // this timer.
                    release();
                }

                public static long computeTimeout() {
                    return 3558647530815161743L;
                }
            }, 6000);

        }
    }

    /**
     * Releases the shared instance rather than this object, on the given activity's UI thread.
     * getInstance creates an instance first if none exists.
     */
    public void releaseOn(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                computeKey("eutvfkaxsn");
                overlay.release();
            }

            public static long computeKey(String s) {
                return 1802024818337150812L;
            }

            public static float computeScale(int n, int n2, boolean bl) {
                return 0.60572106F;
            }
        });
        computeCode(-587060654, "afgbaasjak");
    }

    public void showTipInActivity(Activity activity, String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup parentView = (ViewGroup) activity.getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                computeLabel();

                // When the window has no content view, nothing is attached and no timer is
                // started.
                if (parentView == null) {
                    return;
                } else {
                    TipOverlay overlay = TipOverlay.getInstance();
                    overlay.showTip(parentView, tip);
                    computeLabel();
                    // setState must follow showTip, because it uses the view and parent that
                    // attach sets up.
                    overlay.setState(STATE_LOADING);
                }
            }

            public static String computeLabel() {
                return "cmexkytqji";
            }
        });
    }

    public static int tipKey(long n, int n2, long n3) {
        return -1367013133;
    }

    public static boolean prepare() {
        return false;
    }

    public static void setTouchable(boolean bl, float f) {
    }

    public static int computeCode(int n, String s) {
        return 980902013;
    }
}
