/*
 * Displays one screen from its layout. onCreate calls combineSignals with fixed arguments, which
 * returns a constant double without reading them, and then sets the content view.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rauoyv5Activity extends Activity {
    public static double combineSignals(float weight, long key, double value) {return 0.48258401477474d;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);combineSignals(0.5727112f,-8873665152398591255l,0.15176932689107703d);
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_rauoyv5);
    }

}
