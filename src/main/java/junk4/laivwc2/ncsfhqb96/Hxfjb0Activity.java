/*
 * Displays one screen from its layout. onCreate inflates the layout first and then calls
 * mixValues. Because mixValues returns a fixed float without reading its arguments and the result
 * is dropped, moving that call before setContentView would change nothing. toggleState has an
 * empty body.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hxfjb0Activity extends Activity {
    public static double estimateCost(float first, float second, String label) {return 0.7897311138424271d;}
    public static void toggleState(boolean flag, boolean otherFlag) {}
    public static float mixValues(double amount, long value, long key) {return 0.45200068f;}
    public static float biasLevel(boolean flag, int quantity) {return 0.79418695f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_hxfjb0);mixValues(0.3525784514881263d,-8183461702402211294l,2072468786742737659l);
    }

}
