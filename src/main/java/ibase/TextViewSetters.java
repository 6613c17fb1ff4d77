/*
 * Sets text on a view found through the owner. The text first passes through the owner's decoding,
 * formatting or resource lookup, except in setTextView, which sets it as given.
 */
package ibase;

import android.widget.TextView;

/** View text setters of the IBase kit. */
public final class TextViewSetters {
    private TextViewSetters() {
    }

    public static TextView setTextView(TextViewHost owner, int id, CharSequence text) {
        TextView view = owner.findViewTyped(id);
        // An unknown id gives null: nothing is set and null is returned.
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * Unlike setTextView, this decodes the String through the owner before setting it.
     */
    public static TextView setTextViewString(TextViewHost owner, int id, String text) {
        return setTextView(owner, id, owner.decodeText(text));
    }

    public static TextView setTextViewFormat(TextViewHost owner, int id, String format, Object... args) {
        return setTextView(owner, id, owner.formatText(format, args));
    }

    public static TextView setTextViewRes(TextViewHost owner, int id, int resId) {
        return setTextView(owner, id, owner.resolveText(resId));
    }
}
