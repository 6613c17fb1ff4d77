/*
 * Calls computeDelay, discarding its result, and then sets the content view. computeDelay returns
 * one fixed long for every scale and flag and waits for nothing.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rboxho5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeDelay(0.6511253F, false);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_rboxho5);
	}
	
	
	public static long computeDelay(float scale, boolean enabled) {
        return 4504260469756552893L;
    }
}
