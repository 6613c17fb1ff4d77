/*
 * Activity that sets its layout and then calls one of three static helpers. Each helper ignores
 * its arguments and returns a fixed string or double.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fkixatejl1Activity extends Activity {

    
    
	/**
	 * Returns the same string for any float, including NaN.
	 */
	public static String labelForValue(float isOpen) {
        return "vvjhendl";
        }

    
	
	public static String formatPair(String mixStep, float itemYield, String requestLow) {
        return "gwgbkbtme";
        }

    
	
	public static double estimateLevel(long cryptEnd, boolean itemFactor, int cacheEnd, long keyTotal) {
        return 0.6787645092980727d;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_fkixatejl1);
        // Runs after setContentView, and its string result is dropped, so its position here does
        // not affect what is shown.
        labelForValue(0.45038188F);
    }

}
