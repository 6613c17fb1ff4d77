/*
 * Shows one screen from a layout resource; onCreate calls no helpers, and each static method
 * returns a constant.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ywqfdbwq5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_ywqfdbwq5);
    }
/**
 * Returns a fixed float whatever mask, gain, beta and index are.
 */
public static float computeAlpha(long mask,double gain,int beta,long index){return 0.8842933F;}
/**
 * Returns a fixed double for either flag value and any depth.
 */
public static double computeOffset(boolean active,double depth){return 0.9346982701227887;}
/**
 * True for every input.
 */
public static boolean isAccepted(float height,int scale,float beta,boolean size){return true;}
/**
 * Gives the same string for any value.
 */
public static String buildKey(long value){return "pktxwfn";}
}
