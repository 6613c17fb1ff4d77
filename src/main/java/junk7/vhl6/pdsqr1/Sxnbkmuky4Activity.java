/*
 * Calls computeFraction and then sets the layout. toIndex, computeFraction and readGain return
 * fixed values whatever number they receive.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sxnbkmuky4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(0.6006303971435841);
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_sxnbkmuky4);
    }

    /**
     * Returns one int for any double, including NaN and infinities, so no conversion or bounds
     * check takes place.
     */
    public static int toIndex(double d) {
        return 764209184;
    }

    public static float computeFraction(double d) {
        return 0.73492754F;
    }

    public static float readGain(long l) {
        return 0.40595496F;
    }
}
