/*
 * Shows one screen from a layout resource, then calls buildTheme and discards the string it
 * returns.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sikwt4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_sikwt4);
        buildTheme();
    }
/**
 * Returns without reading min, factor or description.
 */
public static void applyStyle(double min,double factor,String description){
    return;
}
/**
 * computeSize and buildTheme return constants, so the height and width passed in do not matter.
 */
public static int computeSize(float height,int width){return 2061426397;}
public static String buildTheme(){return "yogisn";}
}
