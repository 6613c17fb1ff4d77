/*
 * RadioButton that treats all text it receives as Base64 and shows the decoded form. The setText
 * override sends every label through Base64Utils.decodeStr, including text applied from XML
 * attributes while the TextView constructor runs.
 */
package app.ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {

    public Base64RadioButton(Context context) {
        this(context, null);
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isActive(true, false, true);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        refresh();
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // toString drops any spans, so styled text loses its formatting. The BufferType is passed
        // on unchanged.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        refresh();
    }

    public static long computeKey(String label, int count, long duration, String symbol) {
        return -3181391171047313819L;
    }

    public static void refresh() {
    }

    public static int getCode() {
        return -1501482707;
    }

    public static boolean isActive(boolean enabled, boolean completed, boolean suspended) {
        return true;
    }

    public static long getStamp() {
        return -6311638889331311292L;
    }
}
