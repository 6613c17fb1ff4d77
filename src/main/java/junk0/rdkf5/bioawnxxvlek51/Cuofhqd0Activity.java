/*
 * Activity that calls a token helper before inflating its layout. The helper returns one fixed
 * long, and the result is not kept.
 */
package junk0.rdkf5.bioawnxxvlek51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cuofhqd0Activity extends Activity {

    
    
	/**
	 * None of the four arguments feeds the result, so the same token comes back for any input.
	 */
	public static long deriveToken(float rulePart, float packBase, double sizeEnd, long urlTotal) {
        return 1753489420087274915L;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.20517057F, 0.105912685F, 0.23574553760797878, -3453165028491391374L);
        setContentView(R.layout.junk0_rdkf5_bioawnxxvlek51_activity_cuofhqd0);
    }

}
