/*
 * Displays one screen from its layout. resetCounters and pushSample have empty bodies, and the
 * other helpers return fixed values. onCreate calls labelValue with constant arguments, discards
 * the returned string, then sets the content view.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eilhicv1Activity extends Activity {
    public static void resetCounters() {}
    public static float rateChoice(int choice, boolean flag) {return 0.71122164f;}
    public static String labelValue(long window, int item, String id) {return "dnloccvjr";}
    public static void pushSample(float value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);labelValue(7364160913052982177l,-1085604710,"dqtkyto");
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_eilhicv1);
    }

}
