/*
 * Only inflates its layout in onCreate; computeWidth is not called here and returns one fixed int
 * whatever scale, flag or offset it receives.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ovhoiopw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_ovhoiopw2);
	}
	
	
	public static int computeWidth(float scale, boolean active, float offset) {
        return 2096616646;
    }

}
