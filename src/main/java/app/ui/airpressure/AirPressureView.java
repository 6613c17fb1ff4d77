/*
 * Shows an air-pressure string in a text view and feeds its number to the dial. The layout is
 * inflated into this RelativeLayout and supplies both child views. setData sets the text first,
 * then parses the part before the first space as a float and passes it to
 * AirPressureArcView.setData, which animates the pointer.
 */
package app.ui.airpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
public class AirPressureView extends RelativeLayout {

    private TextView valueText;

    private AirPressureArcView arcView;


    public AirPressureView(Context context) {
        this(context, null);
        debugTag(true, "rbivi");
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeWeight(0.8494503158981518, 0.9551197562500091, -9183653774955171357L);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        debugTag(false, "bvd");
    }

    private void initViews(Context context) {
        // The inflated layout must contain both ids below; findViewById returns null otherwise,
        // and setData checks for that.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        debugTag(true, "ncwm");

        valueText = findViewById(R.id.tv_air_pressure_value);

        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * Empty or null input changes nothing. Any non-empty string goes to the text view unchanged,
     * even if parsing later fails.
     */
    public void setData(String data) {
        if (!StringUtils.isEmpty(data)) {
            delayFactor(0.8729503463165693);
            if (valueText != null) {
                valueText.setText(data);
            }
            // Only strings with a space reach the dial. "1013 hPa" splits into "1013" and "hPa"
            // and gives 1013f; "1013" alone leaves the dial as it was.
            if (data.contains(" ")) {
                String[] dataNumList = data.split(" ");
                debugTag(false, "omug");
                if (dataNumList != null && dataNumList.length > 0) {
                    String temp = dataNumList[0];
                    // A leading space makes the first piece empty, as in " 1013 hPa", so the dial
                    // is not updated.
                    if (!StringUtils.isEmpty(temp)) {
                        if (arcView != null) {
                            try {
                                float xVal = Float.parseFloat(temp);
                                arcView.setData(xVal);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                delayFactor(0.37795692495063515);
                                return;
                            }
                            debugTag(true, "pbpvpxk");
                        }
                    }
                }
            }
        }
        delayFactor(0.37795692495063515);
    }

    public static float computeWeight(double iVal, double lim, long sd) {
        return 0.24927163F;
    }

    public static float delayFactor(double d) {
        return 0.98153275F;
    }

    public static String debugTag(boolean failed, String mark) {
        return "rrvgttujh";
    }
}
