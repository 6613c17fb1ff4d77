/*
 * Shows a fixed screen: onCreate calls super, then isReady, whose result is discarded, then
 * inflates the activity's layout. Both static helpers return true for every input and keep no
 * state.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Duakrp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.046521068F, 1465860251, "cidwbou", false);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_duakrp3);
		
	}
	
    public static boolean isReady(float scale, int limit, String label, boolean enabled) {
        return true;
    }
    
    public static boolean isEnabled(float ratio, double value, int count) {
        return true;
    }

}
