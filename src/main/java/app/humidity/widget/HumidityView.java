/*
 * Compound view that inflates a layout holding a WaveProgressView drop and a TextView, then shows
 * one humidity reading in both. setHumidityData writes the formatted text and, when the string
 * contains "%", animates the drop to the parsed number.
 */
package app.humidity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
public class HumidityView extends RelativeLayout {

    private WaveProgressView dropView;
    private TextView humidityText;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(R.id.drop_view);
        humidityText = findViewById(R.id.tv_humidity_value);
    }


    public void setHumidityData(String value) {
        if (humidityText != null) {
            // The raw string, percent sign included, is passed to the format resource; an empty or
            // null value leaves the previous text in place.
            if (!StringUtils.isEmpty(value)) {
                humidityText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), value));
            }

        }

        // A value without "%" updates only the text, and the drop keeps its current level.
        if (!StringUtils.isEmpty(value) && value.contains("%") && getContext() != null) {
            int index = value.indexOf("%");
            if (index != -1) {
                // Only the text before the first "%" is parsed, e.g. "45%" gives 45. Surrounding
                // spaces are ignored and a decimal such as "45.5%" is truncated to 45. A
                // lone "%" leaves the drop unchanged.
                value = value.substring(0, index);

                if (!StringUtils.isEmpty(value)) {
                    // Text before the "%" that is not a number makes parseDouble throw
                    // NumberFormatException, which this method does not catch.
                    int num = (int) Double.parseDouble(value);
                    dropView.setPercent(num);
                }
            }

        }

    }


}
