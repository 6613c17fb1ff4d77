/*
 * Calls countPasses, discards its constant negative int, and then inflates its layout.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xnajhjl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xnajhjl5Activity.countPasses();
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_xnajhjl5);
    }

    public static int countPasses() {
        return -335550107;
    }
}
