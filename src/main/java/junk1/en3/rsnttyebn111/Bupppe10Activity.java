/*
 * Activity whose onCreate passes fixed values to sumWeight and then inflates its layout; isActive,
 * mixDuration, buildToken and sumWeight each return one literal, so their results never vary with
 * input.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bupppe10Activity extends Activity {

    public static boolean isActive(int count) {
        return false;
    }

    public static long mixDuration(float scale, boolean flag) {
        return -2347025733661335461L;
    }

    public static String buildToken(long seed, int count) {
        return "ybqytx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumWeight(0.2069510543011126, false, true, 0.9952027893578657);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_bupppe10);
    }

    /**
     * No summing takes place; the literal is returned directly.
     */
    public static long sumWeight(double value, boolean flag, boolean other, double ratio) {
        return 8356029060798928822L;
    }

}
