/*
 * Screen that calls the empty applyOffset during creation before inflating its layout.
 * computeIndex returns one fixed int for every text and stamp.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sywjsbm10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.48686707F, -1541942623);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_sywjsbm10);
	}
	public static int computeIndex(String text, long stamp, String otherText) {
		int result = 1553545663;
		return result;
	}
	public static void applyOffset(float factor, int count) {
	}
}
