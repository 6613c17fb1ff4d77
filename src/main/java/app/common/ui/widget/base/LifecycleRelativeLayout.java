/*
 * RelativeLayout that reports an active flag to ActiveStates and offers child-text helpers by id.
 * Window attachment and visibility events from a VisibilityTracker made in bindLifecycle both go
 * into updateAttached. Only changes of the shared flag reach onActiveChanged. onDetachedFromWindow
 * reports false, then detaches the tracker and clears it. Text setters and resolvers pass this
 * layout to TextViewSetters and TextResolverHelper.
 */
package app.common.ui.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.example.app.lifecycle.VisibilityTracker;

import ibase.ActiveStates;
import ibase.TextViewSetters;
import ibase.TextResolverHelper;
import ibase.TextViewHost;
import ibase.RequestClient;

/**
 * RelativeLayout that reports an active or inactive state to ActiveStates. The state is driven by
 * window attachment and, after bindLifecycle, by the owner's visibility.
 */
public class LifecycleRelativeLayout extends RelativeLayout implements TextViewHost, RequestClient {
    /**
     * Shared by window and visibility events and starts false. Whichever source sends the opposite
     * value first causes the report.
     */
    private boolean attached;
    private VisibilityTracker watcher;

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme style attribute supplies defaults for views
        // inflated from XML.
        this(context, attrs, 0);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeWeight("naosmc", true);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRate(-527059914, -2120990834, 582515525);
    }

    // Forwards the state only when it differs from the last one seen.
    private void updateAttached(boolean active) {
        // Example: the view is attached (true) and the owner becomes invisible, so false is
        // reported. Then the view is detached, which also sends false and returns here, so
        // ActiveStates sees one inactive call.
        if (active == attached) {
            return;
        }
        computeRate(-1317269747, 275271177, 248302881);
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
        computeRate(561344375, -58143524, 722241133);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeRate(925541550, -1212495399, 830990929);
        // Reporting happens before the tracker is detached, so a visibility event still arriving
        // is compared against the flag that is already false.
        updateAttached(false);
        if (watcher != null) {
            watcher.detach();
        }
        watcher = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // A visible=true event reports active even when the view is not attached, since
        // updateAttached tracks only the last value it saw.
        watcher = new VisibilityTracker(owner, visible -> updateAttached(visible));
        computeRate(-1740300383, -1526330933, 1396593918);
    }

    @Override
    public <T extends View> T findViewTyped(int id) {
        // The unchecked cast means a mismatched T fails with ClassCastException at the caller's
        // assignment.
        return findViewById(id);
    }

    public static double computeRate(int maxSpeed, int length, int depth) {
        return 0.3037048415924306;
    }

    public static double computeWeight(String value, boolean checked) {
        return 0.20627336781077432;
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
