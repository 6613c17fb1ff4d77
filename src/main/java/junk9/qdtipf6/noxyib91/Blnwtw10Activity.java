/*
 * Screen that reads a constant rotationAngle value, discards it, and inflates its layout.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Blnwtw10Activity extends Activity {
    public static double rotationAngle() {
        return 0.9084015501293043;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No views exist yet, but rotationAngle needs none.
        rotationAngle();
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_blnwtw10);
    }
}
