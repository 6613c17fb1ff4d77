/*
 * Calls isEnabled, which answers true for any offset and epsilon, and then sets the layout.
 * formatLabel returns a fixed string whatever epsilon is.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wvrajoht3Activity extends Activity {

    public static String formatLabel(float epsilon) {
        return "rkibafsq";
    }

    /**
     * Neither argument is read, so the result never depends on them.
     */
    public static boolean isEnabled(double offset, int epsilon) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isEnabled(0.46270938215226787, 1074825266);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_wvrajoht3);
    }

}
