/*
 * Shows one screen from a layout resource, then calls isAllowed after setContentView and ignores
 * its boolean.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pvobph7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_pvobph7);
        isAllowed(1477862745, 901852082, 0.6786846388286893);
    }
/**
 * getThreshold and buildPrefix give fixed values; the total passed to buildPrefix does not matter.
 */
public static double getThreshold(){return 0.8851816956907891;}
public static String buildPrefix(int total){return "hedjgbuvc";}
/**
 * Returns straight away without reading limit, gain or mask.
 */
public static void applyLayout(double limit,int gain,int mask){
    return;
}
/**
 * isAllowed is false and checkInput is true for every set of arguments.
 */
public static boolean isAllowed(int size,int count,double limit){return false;}
public static boolean checkInput(String tag,long threshold,long ratio,boolean enabled){return true;}
}
