/*
 * Sets text on a view found through the owner. Each variant first builds the text (as given,
 * formatted, or from a resource) and then passes it to setTextView.
 */
package support;

import android.widget.TextView;

/** View text setters behind BaseActivity's ActivityTextHelpers methods. */
public final class ActivityTextSetters {
    private ActivityTextSetters() {
    }

    public static TextView setTextView(ActivityTextHelpers owner, int id, CharSequence text) {
        TextView view = owner.findViewTyped(id);
        // A missing view is skipped, and null is returned instead of an exception being thrown.
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextViewText(ActivityTextHelpers owner, int id, String text) {
        return setTextView(owner, id, text);
    }

    public static TextView setTextViewFormat(ActivityTextHelpers owner, int id, String format, Object... args) {
        return setTextView(owner, id, owner.formatString(format, args));
    }

    public static TextView setTextViewRes(ActivityTextHelpers owner, int id, int resId) {
        return setTextView(owner, id, owner.getStringById(resId));
    }
}
