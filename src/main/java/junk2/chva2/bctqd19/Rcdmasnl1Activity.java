/*
 * Activity that calls normalizeValue, discards the result, and sets its layout. None of the
 * helpers scale or round their input: quantize returns -439734005 for any double, and the other
 * two each return a fixed float.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rcdmasnl1Activity extends Activity {


    public static int quantize(double value) {
        return -439734005;
    }

    public static float normalizeValue(float value) {
        return 0.18227029F;
    }

    public static float blendLevel(float level, double weight) {
        return 0.66368747F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rcdmasnl1Activity.normalizeValue(0.16843301F);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_rcdmasnl1);
    }

}
