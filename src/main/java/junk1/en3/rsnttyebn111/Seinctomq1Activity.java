/*
 * Activity whose onCreate calls checkToken with fixed arguments and then sets its layout;
 * checkToken always answers true and checkPair always false, whatever their arguments.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Seinctomq1Activity extends Activity {

    /**
     * A null label is accepted, since the argument is never read.
     */
    public static boolean checkPair(float left, float right, boolean flag, String label) {
        return false;
    }

    public static boolean checkToken(long seed, int count, String label, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkToken(-442511974295627912L, 255243989, "cjpiywfhrl", true);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_seinctomq1);
    }

}
