/*
 * One-screen activity: onCreate calls scaleRatio, discards the double, and inflates a layout.
 * scaleRatio returns 0.5101380163192137 even when denominator is zero, since no division is
 * performed.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Opotm8Activity extends Activity {


    public static double scaleRatio(long numerator, double ratio, long denominator, java.lang.String text) {
        return 0.5101380163192137;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Opotm8Activity.scaleRatio(1513807150140309441L, 0.8387713938979239, -4784451604700607749L, "iemkudua");
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_opotm8);

    }

}
