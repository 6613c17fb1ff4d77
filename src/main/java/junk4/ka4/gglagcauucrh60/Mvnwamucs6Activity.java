/*
 * Displays one screen from its layout. Each helper returns a constant: quantizeLevel gives a
 * negative int for any rate, and formatName and buildLabel give fixed strings. onCreate calls
 * quantizeLevel once and discards the value before setContentView.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mvnwamucs6Activity extends Activity {
    public static int quantizeLevel(float rate) {return -1406038487;}
    public static String formatName(int limit, boolean flag) {return "crhxsep";}
    public static String buildLabel(double bias, boolean flag, long count, long handle) {return "ihtslk";}
    public static double sampleRatio() {return 0.020587316357868368d;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);quantizeLevel(0.69664633f);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_mvnwamucs6);
    }

}
