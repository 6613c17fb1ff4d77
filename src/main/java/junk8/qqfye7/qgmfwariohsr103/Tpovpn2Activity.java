/*
 * Shows one screen from a layout resource, then calls computeDepth and ignores its int.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tpovpn2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_tpovpn2);
        computeDepth(0.21534896F, 0.23747239556590283);
    }
/**
 * False for every depth, count and threshold.
 */
public static boolean isSupported(long depth,double count,double threshold){return false;}
/**
 * Returns a fixed negative int; ratio and offset do not affect it.
 */
public static int computeDepth(float ratio,double offset){return -1136205883;}
}
