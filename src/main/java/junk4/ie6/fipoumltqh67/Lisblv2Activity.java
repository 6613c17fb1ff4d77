/*
 * Displays one screen from its layout. Every static helper returns a fixed constant and reads none
 * of its parameters, so no result depends on input. onCreate calls loadGain alone, discards its
 * value, then sets the content view.
 */
package junk4.ie6.fipoumltqh67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lisblv2Activity extends Activity {
    public static boolean isValid(double value) {return false;}
    public static double computeRatio(double latitude, double longitude, double altitude, long time) {return 0.42604069087021d;}
    public static float loadGain() {return 0.8222719f;}
    public static int deriveCount(double distance, float scale) {return -768195451;}
    public static float measureLevel(String level, float ratio, boolean flag, boolean otherFlag) {return 0.97820616f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);loadGain();
        setContentView(R.layout.junk4_ie6_fipoumltqh67_activity_lisblv2);
    }

}
