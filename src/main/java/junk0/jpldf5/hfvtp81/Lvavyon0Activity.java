/*
 * Calls computeOffset, which returns one constant int whatever value, total and step are, and then
 * inflates the activity's layout resource.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lvavyon0Activity extends Activity {

    public static int computeOffset(int value, float total, int step) {
        return 1495856608;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.computeOffset(1534861302, 0.67756027f, 1323222997);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_lvavyon0);
    }

}
