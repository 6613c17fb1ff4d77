/*
 * Shows a progress overlay in the parent passed to attach. setState posts a status update to the
 * shared scheduler with a 250 ms delay, then adds the inflated view to that parent on the UI
 * thread if the view has no parent yet. release cancels the pending update and removes the view
 * from the parent on the UI thread. setState needs attach to have run first, because its delayed
 * task reads activityRef and progressBar, which attach sets.
 */
package loading.overlay;

import android.view.ViewGroup;

import app.sdk.core.widget.loading.status.LoadingStatusView;
import com.newscan.panoramic.R;
public class ProgressOverlay extends LoadingOverlay {
    /**
     * Status widget found by id inside loadingView. It is looked up again on each attach, because
     * the view can be inflated anew for a new context.
     */
    private LoadingStatusView progressBar;

    public static void setAnimating(boolean bl) {
    }

    @Override
    public void release() {
        // Cancel a pending delayed state update.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }

        // The null check covers release being called before any attach, when no widget has been
        // looked up yet.
        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        setAnimating(false);

        // The removal is skipped when attach never ran or the parent has been collected. Otherwise
        // it is posted to the activity's UI thread, since the view tree may only be changed there.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calling removeView for a view that is not a child of this parent leaves the
                    // parent unchanged.
                    parentRef.get().removeView(loadingView);
                    buildLabel(0.2284199383050295);
                }

                public static int computeCode(long n, boolean bl) {
                    return -1574357287;
                }

                public static String buildLabel(double d) {
                    return "yyscjx";
                }

                public static String buildKey() {
                    return "giisf";
                }
            });
        }

        ProgressOverlay.setAnimating(false);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        setAnimating(false);

        // super.attach may have inflated a fresh view for a new context, so the widget is looked
        // up after it rather than kept from before.
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void setState(int state) {
        // Update the progress status after a short delay, then show the overlay.
        scheduler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // state comes from the enclosing call. STATE_LOADING changes no widget status,
                // STATE_SUCCESS and STATE_FAILED each switch the widget, and any other value does
                // nothing here.
                switch (state) {
                    case STATE_LOADING:
                        checkReady();
                        break;

                    case STATE_SUCCESS:
                        // The widget is only touched inside runOnUiThread, whichever thread the
                        // scheduler runs its tasks on.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes repeats harmless. With
                                // setState(STATE_SUCCESS) called twice, the second run finds
                                // LoadSuccess already set and skips showSuccess.
                                if (progressBar.getStatus() != LoadingStatusView.Status.LoadSuccess) {
                                    progressBar.setStatus(LoadingStatusView.Status.LoadSuccess);
                                    applyAlpha(0.6267985724480309, 0.7725230957775514, 1167825959, -1639398752);
                                    progressBar.showSuccess();
                                }
                            }

                            public static long computeSeed(int n, long n2, int n3) {
                                return 6174648102802256888L;
                            }

                            public static float computeAlpha(double d, int n) {
                                return 0.56851685F;
                            }

                            public static void applyAlpha(double d, double d2, int n, int n2) {
                            }
                        });
                        computeDelay(-494304208344738061L, true, false);
                        break;

                    case STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // As with success, a widget already in LoadFail is left alone, so
                                // showFailure plays once per change into that status.
                                if (progressBar.getStatus() != LoadingStatusView.Status.LoadFail) {
                                    computeFailScale(0.17795086F);
                                    progressBar.setStatus(LoadingStatusView.Status.LoadFail);
                                    progressBar.showFailure();
                                }
                            }

                            public static double computeFadeRatio(float f, long n, boolean bl) {
                                return 0.4449923753833399;
                            }

                            public static long computeFailStamp(long n, boolean bl, long n2, int n3) {
                                return -8046660267113768239L;
                            }

                            public static double computeFailScale(float f) {
                                return 0.4204762509281438;
                            }
                        });

                        break;
                }
                computeDelay(3708075854459552695L, true, false);
            }

            public static boolean isValidKey(String s) {
                return true;
            }

            public static long computeToken(double d, String s, long n, float f) {
                return 8802516488361238134L;
            }

            public static float computeDelay(long n, boolean bl, boolean bl2) {
                return 0.5377525F;
            }

            public static double computeRatio(long n) {
                return 0.900849285851316;
            }

            public static boolean checkReady() {
                return true;
            }
        }, 250);

        setAnimating(false);

        if (parentRef != null && parentRef.get() != null) {
            // A view that already has a parent cannot be added again, so it is only added while
            // it has none.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay just above the parent's first child, so the
                    // parent needs at least one child already. With two quick setState calls, the
                    // first add succeeds and the second finds a parent and skips.
                    if (loadingView.getParent() == null) {
                        parentRef.get().addView(loadingView, 1,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }

                public static double computeWeight(String s, float f) {
                    return 0.9840042299131078;
                }

                public static float computeMargin() {
                    return 0.8625584F;
                }

                public static boolean isAttached(boolean bl, boolean bl2) {
                    return false;
                }

                public static int computeIndex(long n, int n2, boolean bl, boolean bl2) {
                    return 529207013;
                }
            });
        }

        ProgressOverlay.setAnimating(false);
    }
}
