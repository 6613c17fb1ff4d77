/*
 * The static setters find a TextView in the fragment's root view and set its text; each variant
 * turns its input into text and goes through toTextView. The lifecycle callbacks are all empty, so
 * a subclass overrides only the events it needs. The two roles share no state.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Two roles under one name: the view text setters behind BaseFragment's FragmentTextHelpers methods, and
 * an ActivityLifecycleCallbacks whose methods do nothing until overridden (ForegroundTracker).
 */
public class TextSettersAndLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Returns null when the fragment has no view yet or any more, or when the id is not in it. The
     * text is then dropped, so callers must check the result.
     */
    public static TextView toTextView(Fragment owner, int viewId, CharSequence text) {
        View root = owner.getView();
        TextView view = root == null ? null : root.findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView toTextViewString(Fragment owner, int viewId, String text) {
        return toTextView(owner, viewId, text);
    }

    public static TextView toFormattedTextView(Fragment owner, int viewId, String fmt, Object... args) {
        // String.format uses the default locale, so digits and separators follow the device
        // setting.
        return toTextView(owner, viewId, String.format(fmt, args));
    }

    public static TextView toTextViewById(Fragment owner, int viewId, int stringId) {
        // getString resolves the string id before the view lookup, so an unknown id throws even
        // when the view is missing.
        return toTextView(owner, viewId, owner.getString(stringId));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
