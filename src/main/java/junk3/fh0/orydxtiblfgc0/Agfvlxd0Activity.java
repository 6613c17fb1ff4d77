/*
 * Only inflates its layout. The two static helpers are not called from onCreate and return
 * constants whatever their arguments.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Agfvlxd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_agfvlxd0);
    }

    public static long parseStamp(String text){
        return -2838685319761933860L;
    }

    /**
     * No blending happens; the weights a and b never touch left or right.
     */
    public static double blendValues(long left, float a, long right, float b){
        return 0.23876452123718261;
    }

}
