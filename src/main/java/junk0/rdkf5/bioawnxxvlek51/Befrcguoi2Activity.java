/*
 * Activity whose onCreate calls a balance helper, drops the fixed double it returns, and then sets
 * its layout. The checking helpers always answer false, the grid helpers do nothing, and no state
 * is shared between them.
 */
package junk0.rdkf5.bioawnxxvlek51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Befrcguoi2Activity extends Activity {

    
    
	/**
	 * Always returns false, whatever the four arguments are, so any caller branching on it takes
	 * the false path.
	 */
	public static boolean checkLimits(int password, int credit, int metricWeight, long bitLimit) {
        return false;
        }

    
    
	public static double computeBalance(double groupMin, long mediaBottom, double estimatePart) {
        return 0.9973603028742536d;
        }

    
    
	public static void refreshGrid() {
    }

    
    
	public static void toggleGrid(boolean tokenOffset) {
    }

    
    
	/**
	 * Also always returns false, and neither argument is examined.
	 */
	public static boolean validateInput(long mixFactor, float textScale) {
        return false;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance(0.7657949809710488, -6629872769819628606L, 0.9373688193177305);
        setContentView(R.layout.junk0_rdkf5_bioawnxxvlek51_activity_befrcguoi2);
    }

}
