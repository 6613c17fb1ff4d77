/*
 * FrameLayout that reports to ActiveStates whether it is active and lets callers set or resolve
 * text in its child views by id. Window attachment and, after bindLifecycle, visibility events
 * from a VisibilityTracker both feed updateAttached. That method keeps one shared flag and calls
 * onActiveChanged only when the flag flips. Detaching reports inactive and drops the tracker, so
 * bindLifecycle must be called again after a re-attach if visibility is to drive the state again.
 */
package app.common.ui.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.app.lifecycle.VisibilityTracker;

import ibase.ActiveStates;
import ibase.TextViewSetters;
import ibase.TextResolverHelper;
import ibase.TextViewHost;
import ibase.RequestClient;

/**
 * FrameLayout that reports an active or inactive state to ActiveStates. The state follows window
 * attachment and, once bindLifecycle is called, the owner's visibility as well.
 */
public class LifecycleFrameLayout extends FrameLayout implements TextViewHost, RequestClient {
    /**
     * Last state sent to ActiveStates. It starts false, so a detach or an invisible event before
     * any attach sends nothing. The field is public, and a direct write skips the change check in
     * updateAttached.
     */
    public boolean attached;
    /**
     * Set only by bindLifecycle and cleared on detach; while it is null, visibility changes are
     * not observed.
     */
    private VisibilityTracker watcher;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeRate();
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeToken(0.16088301F, 1629789527, 0.7776367720227133);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeLimit();
    }

    // Forwards the state only when it differs from the last one seen.
    private void updateAttached(boolean active) {
        // Example: attaching sets true and reports it. A later visible=true event from the tracker
        // returns here, so ActiveStates sees one call, not two.
        if (active == attached) {
            return;
        }
        computeRate();
        // The flag is written before the callback. A nested updateAttached call with the same
        // value, made from inside ActiveStates, therefore returns early.
        attached = active;
        onActiveChanged(active);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeRate();
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Inactive is reported before the tracker is detached and dropped, so ActiveStates gets
        // false for this attachment even when the owner is still visible.
        updateAttached(false);
        computeRate();
        if (watcher != null) {
            watcher.detach();
        }
        watcher = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // Tracker callbacks share updateAttached with window events. While attached, an owner that
        // turns invisible reports false, and turning visible again reports true.
        watcher = new VisibilityTracker(owner, visible -> updateAttached(visible));
        computeRate();
    }

    @Override
    public <T extends View> T findViewTyped(int id) {
        return findViewById(id);
    }

    public static double computeRate() {
        return 0.48981416831620206;
    }

    public static long computeToken(float offset, int count, double seed) {
        return -4216274447943990512L;
    }

    public static int computeLimit() {
        return 937098636;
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
