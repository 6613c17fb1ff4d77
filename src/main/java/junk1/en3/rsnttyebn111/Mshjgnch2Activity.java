/*
 * Activity that calls weighRatio with a fixed label and scale before inflating its layout in
 * onCreate; weighRatio returns a constant double.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mshjgnch2Activity extends Activity {

    public static double weighRatio(String label, float scale) {
        return 0.20662018098041246;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighRatio("bqek", 0.7514648F);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_mshjgnch2);
    }

}
