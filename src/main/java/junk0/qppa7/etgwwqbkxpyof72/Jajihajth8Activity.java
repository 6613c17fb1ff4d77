/*
 * Activity whose onCreate calls a helper that returns a constant string, drops it, and sets the
 * layout. The other static helpers return a fixed int or do nothing.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jajihajth8Activity extends Activity {

    
    
	/**
	 * Returns the same negative int for every input, and neither argument is read.
	 */
	public static int pickIndex(float rateMax, int playRange) {
        return -2105378226;
        }

    
    
	/**
	 * The explicit return leaves this method with no effect.
	 */
	public static void resetPanel() {
        return;
        }

    
	
	public static String describeAmount(double debitPart) {
        return "okgeuhip";
        }

    
    
	public static void applyLabel(float packWeight, String panelMode) {
    }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeAmount(0.10214549546709106d);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_jajihajth8);
    }

}
