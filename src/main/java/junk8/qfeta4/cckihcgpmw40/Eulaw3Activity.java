/*
 * Shows one screen from a layout resource after a computeRatio call whose result is ignored; each
 * static helper either returns a constant or returns immediately.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eulaw3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(288692380, 0.416415046613302, 0.7658269828396219);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_eulaw3);
    }
public static double computeRatio(int scale,double beta,double threshold){return 0.7838378594320108;}
/**
 * Returns a fixed negative long; none of beta, gain, total or active is read.
 */
public static long computeDelay(double beta,long gain,int total,boolean active){return -8050877058626888839L;}
/**
 * applyBounds and applyFlag both return at once, so calling them changes no state.
 */
public static void applyBounds(double depth,double total){
    return;
}
public static void applyFlag(boolean label){
    return;
}
}
