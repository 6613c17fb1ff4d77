/*
 * Shows a single screen whose content comes from a layout resource set in onCreate, and offers
 * static helpers that ignore their inputs and hand back fixed constants.
 */
package junk8.of0.thnscmi42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fgbvykeqt1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_of0_thnscmi42_activity_fgbvykeqt1);
    }
public static int getVersionCode(){return 1028218981;}
public static float getScaleFactor(){return 0.9791782F;}
/**
 * Returns immediately, so the offset argument has no effect.
 */
public static void applyOffset(int offset){
    return;
}
/**
 * Both builders return a fixed string whatever the arguments, so ratio, count, enabled, scale and
 * weight never change the result.
 */
public static String buildLabel(double ratio,int count){return "rwuiavi";}
public static String buildTag(boolean enabled, float scale, double weight){return "uxlkbj";}
}
