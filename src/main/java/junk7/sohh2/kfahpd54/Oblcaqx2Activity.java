/*
 * Calls matchesPrefix and then sets the layout. Each of the three helpers returns one literal, so
 * matchesPrefix reports false for every string, including null.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oblcaqx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPrefix(false, "jwx", 0.9077945F);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_oblcaqx2);
    }

    /**
     * The float and the flag are not read either, so no combination of inputs yields true.
     */
    public static boolean matchesPrefix(boolean bool, String str, float f) {
        return false;
    }

    public static int mapSlot(boolean bool) {
        return -425343701;
    }

    public static long accumulateTotal(long l, boolean bool, int i, float f) {
        return 7739314451294438556L;
    }
}
