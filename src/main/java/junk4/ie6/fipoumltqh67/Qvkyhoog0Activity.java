/*
 * Displays one screen from its layout. applyMode has an empty body, and the other helpers return
 * fixed constants without reading their arguments. onCreate calls applyMode before setContentView,
 * so that call changes no state.
 */
package junk4.ie6.fipoumltqh67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qvkyhoog0Activity extends Activity {
    public static void applyMode(boolean flag, long timestamp) {}
    public static double computeWeight() {return 0.795793770546123d;}
    public static long computeOffset(float bias, long window, String label, int rate) {return -7220957285557370009l;}
    public static float scoreItem(float score, String limit, long seed, String tag) {return 0.32491452f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);applyMode(false,571153871896363055l);
        setContentView(R.layout.junk4_ie6_fipoumltqh67_activity_qvkyhoog0);
    }

}
