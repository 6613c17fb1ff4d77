package support;

import android.widget.TextView;

/** View text setters behind BaseActivity's NonNullMarker methods. */
public final class IntStrings {
    private IntStrings() {
    }

    public static TextView setTextView(NonNullMarker owner, int id, CharSequence text) {
        TextView view = owner.findViewTyped(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextViewText(NonNullMarker owner, int id, String text) {
        return setTextView(owner, id, text);
    }

    public static TextView setTextViewFormat(NonNullMarker owner, int id, String format, Object... args) {
        return setTextView(owner, id, owner.formatString(format, args));
    }

    public static TextView setTextViewRes(NonNullMarker owner, int id, int resId) {
        return setTextView(owner, id, owner.getStringById(resId));
    }
}
