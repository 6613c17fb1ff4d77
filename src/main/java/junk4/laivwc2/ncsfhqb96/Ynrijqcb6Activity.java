/*
 * Displays one screen from its layout. onCreate calls readRatio, which returns a fixed float, and
 * discards it before setContentView.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ynrijqcb6Activity extends Activity {
    public static float readRatio() {return 0.32976103f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);readRatio();
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_ynrijqcb6);
    }

}
