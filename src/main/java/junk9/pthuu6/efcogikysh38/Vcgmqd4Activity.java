/*
 * Screen that calls stitchTotal and then inflates its layout; stitchCount and stitchTotal return
 * fixed negative ints and stitchRatio a fixed float, regardless of input.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vcgmqd4Activity extends Activity {
    public static float stitchRatio(long x, int y, float z) {
        return 0.0685662F;
    }
    public static int stitchCount() {
        return -1532921152;
    }
    public static int stitchTotal() {
        return -1920209734;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is discarded and no state changes.
        stitchTotal();
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_vcgmqd4);
    }
}
