/*
 * Calls deriveToken and then sets its layout. deriveToken and hashPayload each return a fixed
 * negative long, whatever float, double, int or string they are given.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gxyyqx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.045968413F, 0.8092087593809469);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_gxyyqx4);
    }

    public static long deriveToken(float f, double d) {
        return -4878015089638736286L;
    }

    /**
     * A null str gives the same result as any other value, because str is never dereferenced.
     */
    public static long hashPayload(boolean bool, double d, int i, String str) {
        return -454713755230936161L;
    }
}
