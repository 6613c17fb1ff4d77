/*
 * Shows one screen from a layout resource after calling applyPadding, which returns immediately.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mdoca2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.17985237F, 0.09610617F, 0.26126644605220295);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_mdoca2);
    }
/**
 * getLabel and buildCaption return fixed strings with no dependence on token or index.
 */
public static String getLabel(){return "tif";}
public static String buildCaption(long token,double index){return "ivggynqtkr";}
/**
 * Returns a fixed negative int for any flag, scope, depth or ratio.
 */
public static int computeIndex(boolean beta,String scope,double depth,double ratio){return -160035667;}
/**
 * Takes two floats and a double but uses none of them.
 */
public static void applyPadding(float alpha,float beta,double amount){
    return;
}
}
