/*
 * Activity that, on creation, runs the base setup, calls one static helper and drops its result,
 * then inflates its layout. The static helpers ignore all their arguments: each one either returns
 * a fixed value or does nothing, and they share no state.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ccmstlfld9Activity extends Activity {

    
    
	/**
	 * Has an empty body, so any arguments are accepted and nothing changes.
	 */
	public static void configureLayout(boolean endTime, int archiveStart, int queueSize, float email) {
    }

    
    
	public static void showMessage(float graceLow, String repeatLaunch) {
    }

    
    
	/**
	 * Ignores both arguments and always returns the same double constant.
	 */
	public static double computeRatio(boolean storageEnd, int streakLimit) {
        return 0.18222728471258431d;
        }

    
	
	public static int readCounter() {
        return 1972267072;
        }

    
	
	public static double scoreText(String profilePart) {
        return 0.23957000239430792d;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before the content view is set, as Activity requires.
        super.onCreate(savedInstanceState);
        // This only returns a constant, so moving or removing the call leaves the screen
        // unchanged.
        computeRatio(false, 1109601020);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_ccmstlfld9);
    }

}
