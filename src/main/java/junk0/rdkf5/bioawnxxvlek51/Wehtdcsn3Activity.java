/*
 * Activity that calls a scaling helper, discards the fixed float it returns, then sets its layout.
 * The record and notify helpers have empty bodies, and the eligibility check always returns false.
 */
package junk0.rdkf5.bioawnxxvlek51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wehtdcsn3Activity extends Activity {

    
    
	public static void writeRecord(String holdStep, String speedMin) {
    }

    
    
	public static void notifyChange(double couponOffset, String policyAvg, boolean itemVoid, int boardBottom) {
    }

    
	
	/**
	 * Nothing is scaled: a null string and any long give the same float.
	 */
	public static float scaleInput(String storageWeight, long adBase) {
        return 0.19155765F;
        }

    
    
	/**
	 * Every combination of arguments yields false.
	 */
	public static boolean isEligible(int codePart, double streamGap, String viewPart) {
        return false;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleInput("bhtyhqoib", 5102075153458571388L);
        setContentView(R.layout.junk0_rdkf5_bioawnxxvlek51_activity_wehtdcsn3);
    }

}
