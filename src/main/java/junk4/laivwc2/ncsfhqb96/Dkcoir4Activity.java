/*
 * Displays one screen from its layout. onCreate calls scoreText with a fixed string, which returns
 * the same double for any text, then inflates the layout.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dkcoir4Activity extends Activity {
    public static double scoreText(String text) {return 0.7021983325101936d;}
    public static float readBaseline() {return 0.3264535f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);scoreText("nlsk");
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_dkcoir4);
    }

}
