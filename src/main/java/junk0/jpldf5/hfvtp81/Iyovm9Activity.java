/*
 * Calls countItems with literal long and float arguments, keeps none of the result, and then
 * inflates its layout. isReady and measureWidth likewise return fixed values.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iyovm9Activity extends Activity {

    public static int countItems(long total, float rate, long offset, long count) {
        return 1004565572;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * A null label gives the same width, as the parameter is never read.
     */
    public static float measureWidth(String label) {
        return 0.61075443f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countItems(7987427475636396887L, 0.9821383f, -685592853805256538L, -6316566772488769466L);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_iyovm9);
    }

}
