/*
 * Shows one screen from a layout resource; onCreate first calls buildSummary and ignores its
 * string, and the other static helpers likewise return constants without reading their arguments.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bboneswob1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-2141665737, -4612494339499928182L, "tbqauuosq", 0.48143405F);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_bboneswob1);
    }
public static double computeRate(float alpha){return 0.815032450606323;}
/**
 * Returns one fixed string for any threshold, limit, tag or index; a null tag is accepted since it
 * is never read.
 */
public static String buildSummary(int threshold,long limit,String tag,float index){return "wvewi";}
public static float computeGain(float rate){return 0.81527555F;}
/**
 * Gives the same long for any two strings, so it cannot tell inputs apart.
 */
public static long computeHash(String text,String label){return -4426391942460504032L;}
public static String buildHeader(float delta,double index){return "oysjeq";}
}
