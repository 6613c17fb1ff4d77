/*
 * On creation, calls convertLevel and drops its float result, then sets the activity's layout.
 * convertLevel returns 0.7499226 for every level, including NaN.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ornvlpxal0Activity extends Activity {



    public static float convertLevel(double level) {
        return 0.7499226F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ornvlpxal0Activity.convertLevel(0.9693370063534682);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_ornvlpxal0);
    }

}
