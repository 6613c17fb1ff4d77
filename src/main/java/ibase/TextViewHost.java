package ibase;

import android.view.View;
import android.widget.TextView;

/** The IBase view kit: text helpers plus typed view lookup and text setters (ibase.TextViewSetters). */
public interface TextViewHost extends TextResolver {
    <T extends View> T findViewTyped(int id);

    TextView setTextView(int id, CharSequence text);

    TextView setTextViewString(int id, String text);

    TextView setTextViewFormat(int id, String format, Object... args);

    TextView setTextViewRes(int id, int resId);
}
