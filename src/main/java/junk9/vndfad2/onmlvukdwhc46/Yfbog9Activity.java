/*
 * Screen that calls the empty applyLevel with literal arguments during creation, so only the
 * layout inflation that follows changes what is shown.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yfbog9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLevel(0.772662F, true, 429231683, false);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_yfbog9);
	}
	public static void applyLevel(float factor, boolean flag, int count, boolean otherFlag) {
	}
}
