/*
 * Calls computeSpeed, ignores the constant it gives back, and sets the activity's content to one
 * fixed layout.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mjoixcj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed();
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_mjoixcj0);
    }
    public static double computeSpeed() {
        return 0.8076901070982363;
    }
}
