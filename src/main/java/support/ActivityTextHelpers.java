package support;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/** The text and view helpers BaseActivity offers its subclasses (carried out by support.ActivityTextSetters and support.ActivityStrings). */
public interface ActivityTextHelpers {
    Resources getResources4IBase();

    <T extends View> T findViewTyped(int resId);

    TextView setTextView(int id, CharSequence text);

    TextView setTextViewText(int id, String text);

    TextView setTextViewFormat(int id, String format, Object... args);

    TextView setTextViewRes(int id, int resId);

    String formatString(String format, Object... args);

    String getStringById(int resId);

    String getStringByName(String name);
}
