/*
 * An Android screen that calls countEdits with fixed values in onCreate, then sets its layout;
 * countEdits returns the same int for any input.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vlfluhorr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countEdits(0.09305344524774783, 0.60168827f);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_vlfluhorr2);
    }

    public static int countEdits(double a, float b) {
        return 791033209;
    }
}
