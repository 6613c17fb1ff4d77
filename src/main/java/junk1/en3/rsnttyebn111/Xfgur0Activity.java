/*
 * Activity that only runs the base setup and inflates its layout in onCreate; readSpeed returns a
 * fixed float.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xfgur0Activity extends Activity {

    public static float readSpeed() {
        return 0.93450457F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_xfgur0);
    }

}
