/*
 * Builds one horizontal row of two text views that share a text size in sp. Layout weights give
 * the name one third of the width and the value two thirds.
 */
package app.sdk.core.debug.widget.item;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of an InfoView: a name on the left and its value on the right. */
public class InfoItemView extends LinearLayout {
    private final TextView leftText;
    private final TextView rightText;

    public InfoItemView(Context context, CharSequence name, CharSequence value, float textSize) {
        super(context);
        setOrientation(HORIZONTAL);
        leftText = new TextView(context);
        rightText = new TextView(context);
        leftText.setText(name);
        rightText.setText(value);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Width 0 with weights 1 and 2 splits the row by weight alone: a 300 px row gives the name
        // 100 px and the value 200 px.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
    }

    /**
     * Only the value can be read back; the name has no getter.
     */
    public CharSequence getRightText() {
        return rightText.getText();
    }
}
