/*
 * Shows one screen from a layout resource, then calls applyAlpha, which returns at once, so
 * nothing about the view changes.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tmafab1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_tmafab1);
        applyAlpha(0.31654894F);
    }
/**
 * buildFooter returns a fixed string whatever alpha and size are.
 */
public static String buildFooter(double alpha,int size){return "wxjfhcs";}
/**
 * Returns a fixed double; text may be null since it is not read.
 */
public static double computeBias(String text,float depth){return 0.08042611849165238;}
/**
 * Fixed negative int for any total or beta.
 */
public static int computeColumns(double total,float beta){return -1214873006;}
public static void applyAlpha(float factor){
    return;
}
/**
 * Returns one fixed string; none of the three arguments is read.
 */
public static String buildUrl(String gain,String tag,int threshold){return "yblxnpmief";}
}
