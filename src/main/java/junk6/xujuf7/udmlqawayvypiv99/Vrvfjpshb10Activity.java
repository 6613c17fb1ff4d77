/*
 * Activity that sets its layout and then derives an offset from fixed arguments; both helpers
 * return constants.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vrvfjpshb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_vrvfjpshb10);
        deriveOffset(-568255742, true);
    }

    /**
     * rate and season are never read, so the offset is identical for all inputs.
     */
    public static long deriveOffset(int rate, boolean season) {
        return 6025046296430080369L;
    }

    /**
     * Returns the same ratio on every call.
     */
    public static double sampleRatio() {
        return 0.6753794303377542D;
    }
}
