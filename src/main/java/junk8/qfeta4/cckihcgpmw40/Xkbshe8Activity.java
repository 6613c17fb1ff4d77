/*
 * Shows one screen from a layout resource after calling buildName and discarding the string.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xkbshe8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(603329140716452918L);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_xkbshe8);
    }
/**
 * computeSeed and computeScale return fixed values whatever gain or beta is passed.
 */
public static long computeSeed(double gain){return 6648713782056657123L;}
public static String buildName(long factor){return "jwpebqy";}
/**
 * Always true; takes no input.
 */
public static boolean isEnabled(){return true;}
public static float computeScale(double beta){return 0.6059303F;}
}
