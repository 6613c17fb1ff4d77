/*
 * Shows one screen; onCreate runs prepare, an empty static method, before inflating the layout.
 * The other helpers each return a fixed float or double.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aflxhiu7Activity extends Activity {
    public static void prepare() {
    }

    public static float getRate() {
        return 0.44507802F;
    }

    public static float calcOffset(long seed, String theta, float count, int amount) {
        return 0.30283356F;
    }

    /**
     * Gives the same estimate whether active is true or false and for any count.
     */
    public static double estimateTotal(boolean active, long count) {
        return 0.45395708126798395;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();
        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_aflxhiu7);
    }
}
