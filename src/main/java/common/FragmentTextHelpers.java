/*
 * Declares what a fragment offers for setting and reading text: resource access, view lookup,
 * setters that return the TextView they changed, and formatted or named string lookups.
 */
package common;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/** The text helpers BaseFragment offers its subclasses (carried out by common.TextSettersAndLifecycleCallbacks and common.FragmentStrings). */
public interface FragmentTextHelpers {
    Resources getResources4IBase();

    <T extends View> T findView(int id);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextViewString(int viewId, String text);

    TextView setFormattedText(int viewId, String fmt, Object... args);

    String formatString(String fmt, Object... args);

    /**
     * FragmentStrings carries this out and returns "" when no string resource has that name,
     * rather than throwing.
     */
    String getStringByKey(String key);

    TextView getTextView(int viewId, int stringId);

    String getStringById(int stringId);
}
