/*
 * Activity that sets its layout and then calls readCounter, which returns a constant; readAngle
 * likewise reads no state, and nothing is stored between calls.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oqredxwq7Activity extends Activity {

    public Oqredxwq7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_oqredxwq7);
        Oqredxwq7Activity.readCounter();
    }

    public static int readCounter() {
        return -1008903440;
    }

    public static double readAngle() {
        return 0.20427978325205165;
    }

}
