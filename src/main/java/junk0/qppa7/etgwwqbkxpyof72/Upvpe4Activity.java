/*
 * Activity that sets its layout and then calls a flag-to-code helper, discarding its int. All four
 * static helpers return fixed numbers and read none of their parameters.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Upvpe4Activity extends Activity {

    
    
	/**
	 * Does not combine its inputs: any two doubles, even NaN or infinities, yield the same
	 * constant.
	 */
	public static double blendValues(double poolStep, double groupSum) {
        return 0.6163334435259076d;
        }

    
    
	public static float sampleRate(double soundLow, long panelWeight) {
        return 0.59454423F;
        }

    
	
	/**
	 * Returns the same negative int for both true and false.
	 */
	public static int codeForFlag(boolean indexValue) {
        return -1266856863;
        }

    
	
	public static float getBaseWeight() {
        return 0.888003F;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_upvpe4);
        codeForFlag(false);
    }

}
