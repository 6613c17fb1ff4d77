/*
 * Inflates one layout on creation; the two static methods return a fixed angle and a fixed false
 * and hold no state.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qrbgl1Activity extends Activity {
    public static double getRotationAngle() {
        return 0.020515040336446688;
    }
    public static boolean isRotationAllowed(double scale, long hue, float format){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns false for these or any other arguments, and the result is ignored.
        isRotationAllowed(0.5383894448330753, -1376607693848600708L, 0.13615292F);
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_qrbgl1);
    }
}
