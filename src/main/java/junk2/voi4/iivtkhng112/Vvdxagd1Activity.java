/*
 * Calls chooseBucket with fixed values before setting its layout. All three static methods return
 * literals regardless of arguments.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vvdxagd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vvdxagd1Activity.chooseBucket(0.37308567939598924, false, 0.014633417F);
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_vvdxagd1);
    }

    /**
     * Returns true for every pair of flags and any delay, including zero or negative values.
     */
    public static boolean shouldRetry(boolean first, boolean second, long delay) {
        return true;
    }

    public static int chooseBucket(double partial, boolean flag, float weight) {
        return 1735766561;
    }

    public static String describeKind() {
        return "snb";
    }
}
