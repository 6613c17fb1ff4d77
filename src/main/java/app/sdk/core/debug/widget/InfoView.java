/*
 * A vertical list rebuilds all of its rows on each setJsonText or setValue call. Text that parses
 * as a JSON object gives one row per key, in the order its keys are iterated. Any other text gives
 * a single row with an empty name and the whole text. Each row takes the current text size and
 * passes clicks on to the listener.
 */
package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.debug.widget.item.InfoItemView;

/** The debug page's list of values: one InfoItemView row per key of a JSON object, or one row for other text. */
public class InfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItemView item);
    }

    /**
     * Read only when rows are built, so a new size applies from the next setJsonText.
     */
    private float textSize = 14f;
    private OnValueClickListener listener;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setJsonText(String json) {
        removeAllViews();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects and arrays are shown as their JSON text, not expanded into rows.
                addRow(key, String.valueOf(object.opt(key)));
            }
        } catch (JSONException e) {
            // Also covers valid JSON that is not an object, such as an array, which becomes one
            // row.
            addRow("", json);
        }
    }

    public void setValue(String value) {
        setJsonText(value);
    }

    private void addRow(String name, String value) {
        InfoItemView item = new InfoItemView(getContext(), name, value, textSize);
        item.setOnClickListener(v -> {
            // The listener field is read at click time, so it can be set or changed after the rows
            // exist.
            if (listener != null) listener.onValueClick(item);
        });
        addView(item);
    }
}
