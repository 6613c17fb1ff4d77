/*
 * Sets its layout and then calls selectBucket. selectBucket returns one fixed int for every
 * combination of its long, its string and its two flags.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fwwvkuhgh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_fwwvkuhgh7);

        selectBucket(-2358548935893503731L, true, "soqrqaxqy", false);
    }

    public static int selectBucket(long l, boolean bool, String str, boolean bool2) {
        return 651404637;
    }
}
