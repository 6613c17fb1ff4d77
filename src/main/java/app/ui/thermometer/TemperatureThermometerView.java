/*
 * Shows a thermometer graphic with two text labels, built by inflating a layout into this
 * RelativeLayout. All three constructors chain to the three-argument one, which inflates the
 * layout and caches the child views. The setters then push an integer temperature into the graphic
 * and its label, and a feeling-temperature string into its label, each formatted from a string
 * resource.
 */
package app.ui.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
public class TemperatureThermometerView extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    /**
     * Passing null attributes sends every construction path through the three-argument
     * constructor, which inflates the children.
     */
    public TemperatureThermometerView(Context context) {
        this(context, null);
        constantDouble(false, 2040293525, 0.881642763677085);
    }

    public TemperatureThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong(3070841230605190423L, 0.3311799267396175, 0.36794376F, false);
    }

    public TemperatureThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLong(-5702308698598716917L, 0.7316340079021004, 0.12015015F, false);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true this view becomes the parent of the inflated children, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        constantLongOf(-466545423);
        thermometerView = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    /**
     * 设置体感温度
     */
    public void setBodyFeelingTemperature(String feelingTemperature) {
        // The field is null if the layout lacks tv_body_temperature, and then the call does
        // nothing.
        if (bodyTemperatureText != null) {
            constantLong(-4401780196142206414L, 0.08230602648669427, 0.6946291F, false);
            // StringUtils.isEmpty treats both null and "" as empty, so a null argument is never
            // passed to String.format and the template is filled with "" instead.
            if (!StringUtils.isEmpty(feelingTemperature)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), feelingTemperature));
            } else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }

    /**
     * 设置温度值
     */
    public void setTemperatureValue(int temperature) {
        // Each view is checked separately, so a missing graphic still lets the text label update.
        if (thermometerView != null) {
            constantLongOf(1702648743);
            thermometerView.setCurrentTempValue(temperature);
        }
        if (temperatureText != null) {
            // temperature + "" turns 37 into "37" for the resource template.
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), temperature + ""));
        }
        constantDouble(false, 1011199512, 0.1372526479839622);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static boolean alwaysTrue(long j, boolean z, boolean z2, String s) { return true; }

    public static long constantLong(long l, double d, float f, boolean z) { return -9116295560496113629L; }

    public static long constantLongOf(int i) { return 1027835514573800548L; }

    public static void noOp(int i, float f) { }

    public static double constantDouble(boolean z, int i, double d) { return 0.5413677681360493; }
}
