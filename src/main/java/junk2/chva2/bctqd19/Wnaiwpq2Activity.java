/*
 * Inflates its layout, then calls readGain and ignores the float. parseRatio returns
 * 0.10997939283309344 for any text, so a null or non-numeric string neither throws nor changes the
 * result, and roundIndex likewise returns a constant.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wnaiwpq2Activity extends Activity {



    public static double parseRatio(java.lang.String text) {
        return 0.10997939283309344;
    }

    public static float readGain() {
        return 0.26050413F;
    }

    public static int roundIndex(double value) {
        return 1081106280;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_wnaiwpq2);
        Wnaiwpq2Activity.readGain();
    }

}
