/*
 * Calls isInRange before setting the layout and discards the result. isInRange returns true for
 * any pair, even here where start 6235177247538239776 exceeds end 6128979121138643019, and
 * blendLevel and sampleLevel return constants.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(6235177247538239776L,6128979121138643019L);
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_ldlrh1);
    }

    public static boolean isInRange(long start,long end){return true;}public static float blendLevel(float level,double weight){return 0.8941965f;}public static float sampleLevel(double value,int count){return 0.27426314f;}
}
