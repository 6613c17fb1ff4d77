/*
 * Calls pickIndex with two fixed doubles, ignores the index, then inflates its layout. The four
 * static helpers all return constants and keep no shared state.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aycil12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.9830095644520903, 0.7257553126047821);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_aycil12);
    }

    /**
     * reverse does not change the result, and any seed gives 0.6554097654187396.
     */
    public static double scaleFactor(double seed, boolean reverse){
        return 0.6554097654187396;
    }

    /**
     * Returns 1878732264 whichever argument is larger.
     */
    public static int pickIndex(double first, double second){
        return 1878732264;
    }

    public static String labelFor(float seed){
        return "dkgqyqbtum";
    }

    /**
     * flag does not reverse the order; value and flag are both ignored.
     */
    public static int rankOrder(double value, boolean flag){
        return -1740742165;
    }

}
