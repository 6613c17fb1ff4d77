/*
 * Screen that calls settingsWeight with a fixed string and then inflates its layout;
 * settingsWeight and settingsLimit return constants no matter what arguments they get.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ntmgohv6Activity extends Activity {
    public static void showSettings(boolean x, String y) {
    }
    public static double settingsWeight(String x) {
        return 0.9192434396028472;
    }
    public static int settingsLimit(int x, int y, double z) {
        return -936655579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string argument does not affect the returned weight, which is discarded.
        settingsWeight("ukyouicni");
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_ntmgohv6);
    }
}
