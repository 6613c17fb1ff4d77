/*
 * Calls adjustBalance with a fixed level and ratio, then inflates the screen's layout.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Micwbn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBalance(0.6339742894917926, 0.8978064f);
        setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_micwbn1);
    }

    /**
     * The body is empty, so the level and ratio passed from onCreate change no balance or state.
     */
    public static void adjustBalance(double level, float ratio){
    }

}
