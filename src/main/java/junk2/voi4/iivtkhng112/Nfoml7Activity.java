/*
 * Calls sampleGain, discards the fixed float it returns, and then sets its layout; nextDelay
 * returns a constant long and is never called here.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nfoml7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nfoml7Activity.sampleGain();
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_nfoml7);
    }

    public static float sampleGain() {
        return 0.16582906F;
    }

    public static long nextDelay() {
        return -9112343066207010318L;
    }
}
