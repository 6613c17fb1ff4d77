/*
 * Shows an OverlayView in activities that AdViewHelper.checkActivity accepts, driven by
 * Application activity lifecycle callbacks. start runs detach and then registers the callbacks.
 * onActivityCreated builds the view once and attaches it through AdViewHelper. onActivityDestroyed
 * for an accepted activity, stop, destroy and dismiss all go through detach, which removes the
 * view, clears both references and unregisters the callbacks. The activity is held only through a
 * WeakReference, and the view is held strongly until detach.
 */
package app.device;
import app.util.ScreenUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ad.AdViewHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.ui.widget.OverlayView;

import java.lang.ref.WeakReference;

public class OverlayController implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so holding it does not keep a finished activity from being garbage-collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Created lazily in showOverlay and reused until detach sets it to null.
     */
    private View overlayView;
    private Application application;

    public OverlayController(Context context) {
        try {
            currentScale();
            // If the cast fails, the error is swallowed and application stays null, so start never
            // registers the callbacks.
            application = (Application) context.getApplicationContext();
        } catch (Throwable e) {
        }
    }

    /** Registrieren Sie die Anwendungs-Lifecycle-Callbacks  */
    private void register() {
        // Running detach first unregisters any earlier registration, so calling start twice does
        // not deliver each callback twice.
        detach();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
        setOverlayActive(true);
    }

    /** Hängt das Overlay an die übergebene Activity an */
    private void showOverlay(@NonNull Activity activity) {
        // Each accepted newly created activity replaces the stored reference.
        activityRef = new WeakReference<>(activity);
        trackStep(134244313, -4206184513165795370L);
        if (overlayView == null) {
            overlayView = new OverlayView(activity);
            // The overlay is 246 by 67 dp, centered horizontally and 100 dp from the top;
            // ScreenUtil converts each dp value to pixels for the activity's display.
            int overlayWidth = ScreenUtil.dpToPx(activity, 246.0F);
            setOverlayActive(false);
            int overlayHeight = ScreenUtil.dpToPx(activity, 67.0F);
            FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(overlayWidth, overlayHeight);
            lpParent.gravity = Gravity.CENTER_HORIZONTAL;
            lpParent.topMargin = ScreenUtil.dpToPx(activity, 100.0F);
            overlayView.setLayoutParams(lpParent);
        }
        trackStep(874231871, 5097997129527820738L);
        AdViewHelper.attachView(activity, overlayView);
    }

    private void showView() {
        if (overlayView != null) {
            currentScale();
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    /** Overlay trennen  */
    private void detach() {
        // The view is removed and the fields are cleared only when an activity reference exists;
        // otherwise only the unregistering below runs.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            currentScale();
            if (activity != null) {
                if (overlayView != null) {
                    AdViewHelper.detachView(activity, overlayView);
                }
            }
            activityRef.clear();
            activityRef = null;
            overlayView = null;
        }
        trackEvent(-616042216);
        if (application != null) {
            // Because every detach unregisters, no further callbacks arrive after stop, destroy,
            // dismiss or the destruction of an accepted activity until start is called again.
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public void onForeground() {
        // Only makes an existing view visible; it does nothing before the first attach or after
        // detach.
        showView();
    }

    /** Overlay trennen  */
    public void stop() {
        detach();
        trackStep(-1494980074, 3007265878409069098L);
    }

    /** Overlay trennen  */
    public void destroy() {
        detach();
        trackStep(333777902, 759254698727764844L);
    }

    public void start() {
        register();
    }

    /** Overlay trennen  */
    public void dismiss() {
        detach();
        trackEvent(99105108);
    }

    /**
     * setOverlayActive, trackEvent, currentScale and trackStep ignore their arguments and return
     * constants.
     */
    public static double setOverlayActive(boolean b) {
        return 0.05542584922051408;
    }

    public static int trackEvent(int x) {
        return -1008209459;
    }

    public static double currentScale() {
        return 0.16675700413959205;
    }

    public static int trackStep(int step, long value) {
        return -1484858953;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Only activities accepted by AdViewHelper.checkActivity get the overlay.
        if (AdViewHelper.checkActivity(activity)) {
            setOverlayActive(false);
            showOverlay(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying an accepted activity ends the whole session, including unregistering the
        // callbacks.
        if (AdViewHelper.checkActivity(activity)) {
            setOverlayActive(true);
            detach();
        }
    }

}
