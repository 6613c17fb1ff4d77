/*
 * Activity that derives a seed from fixed arguments and then inflates its layout.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dphdnpk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.5035442661918264D, "lyvh", false);
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_dphdnpk2);
    }

    /**
     * Returns one fixed long because owner, seed and allow are never read, so any input gives the
     * same seed.
     */
    public static long deriveSeed(double owner, String seed, boolean allow) {
        return 6225950976904438250L;
    }
}
