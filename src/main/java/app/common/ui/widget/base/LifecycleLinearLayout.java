/*
 * LinearLayout that tells ActiveStates when it becomes active or inactive, and routes text setting
 * and resolving for child views through TextViewSetters and TextResolverHelper. Window attach and
 * detach, plus visibility events from a VisibilityTracker created in bindLifecycle, all go through
 * updateAttached. That method drops repeats of the current state. Detaching reports false, stops
 * the tracker and forgets it.
 */
package app.common.ui.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.app.lifecycle.VisibilityTracker;

import ibase.ActiveStates;
import ibase.TextViewSetters;
import ibase.TextResolverHelper;
import ibase.TextViewHost;
import ibase.RequestClient;

/**
 * LinearLayout that forwards an active or inactive state to ActiveStates. The state follows window
 * attachment and, once bound, the visibility reported for the lifecycle owner.
 */
public class LifecycleLinearLayout extends LinearLayout implements TextViewHost, RequestClient {
    /**
     * Private, so only updateAttached changes it. It starts false, so an inactive report before
     * the first attach is dropped.
     */
    private boolean attached;
    /**
     * Non-null only between bindLifecycle and the next detach.
     */
    private VisibilityTracker watcher;

    public LifecycleLinearLayout(Context context) {
        this(context, null);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackChange(-497428770, -5437637088197608433L, 0.996665F);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordEvent(-1488576393385835529L, "idcopbrpyh", "ltiklfrr", 2059233603);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildTag(5274757874632612351L, 7284899854219460038L, -1384716821, 0.26923618211476197);
    }

    // Forwards the state only when it differs from the last one seen.
    private void updateAttached(boolean active) {
        // Example: after attach reports true, a tracker event visible=true returns here and
        // visible=false reports false. A detach after that also returns here, because the flag is
        // already false.
        if (active == attached) {
            return;
        }
        attached = active;
        buildTag(-3898016250648630643L, -8596289143374943005L, -647975274, 0.035869187930206436);
        // Passes the field rather than the parameter; the two are equal here because the field was
        // just assigned.
        onActiveChanged(attached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAttached(true);
        buildTag(-7121061317632334711L, -2071794417337035483L, -124151623, 0.5131281185310838);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reported before the tracker is dropped. After watcher is set to null, only a new
        // bindLifecycle call brings visibility events back.
        updateAttached(false);
        recordEvent(-4853591079443236373L, "desbvxdwek", "hinsfahid", 1502394111);
        if (watcher != null) {
            watcher.detach();
        }
        watcher = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // updateAttached does not check window attachment. A visible=true event received while the
        // view is off-window therefore still reports active.
        watcher = new VisibilityTracker(owner, visible -> updateAttached(visible));
    }

    @Override
    public <T extends View> T findViewTyped(int id) {
        // The cast to T is unchecked. A wrong type shows up as a ClassCastException where the
        // result is assigned, not inside this method.
        return findViewById(id);
    }

    public static void trackChange(int code, long label, float total) {
    }

    public static void recordEvent(long threshold, String delta, String seed, int length) {
    }

    public static String buildTag(long size, long distance, int delta, double seed) {
        return "tglbhvgsv";
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewSetters.setTextView(this, id, text);
    }

    @Override
    public TextView setTextViewString(int id, String val) {
        return TextViewSetters.setTextViewString(this, id, val);
    }

    @Override
    public TextView setTextViewFormat(int id, String format, Object... arg) {
        return TextViewSetters.setTextViewFormat(this, id, format, arg);
    }

    @Override
    public String formatText(String base64Format, Object... formatArgs) {
        return TextResolverHelper.formatText(this, base64Format, formatArgs);
    }

    @Override
    public void onActiveChanged(boolean active) {
        ActiveStates.onActiveChanged(this, active);
    }

    @Override
    public TextView setTextViewRes(int id, int srcId) {
        return TextViewSetters.setTextViewRes(this, id, srcId);
    }

    @Override
    public String resolveText(int srcId) {
        return TextResolverHelper.resolveText(this, srcId);
    }

    @Override
    public String decodeText(String base64Str) {
        return TextResolverHelper.decodeText(this, base64Str);
    }
}
