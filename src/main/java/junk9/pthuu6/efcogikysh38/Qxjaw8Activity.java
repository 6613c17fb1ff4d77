/*
 * Screen that calls shareScore once and then inflates its layout. The three static helpers return
 * fixed values, so isShareReady always reports false and shareScore ignores its inputs.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qxjaw8Activity extends Activity {
    public static float shareScore(int x, float y, String z) {
        return 0.29207635F;
    }
    public static String shareTitle() {
        return "obx";
    }
    public static boolean isShareReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is discarded.
        shareScore(-1805109388, 0.98213863F, "cibxpymaxc");
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_qxjaw8);
    }
}
