/*
 * Shows one screen: onCreate calls isReady, which returns false for any score and ratio, then sets
 * the layout.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Drqrphwwv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.17160398f, 0.36940032f);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_drqrphwwv3);
	}

	public static boolean isReady(float score, float ratio) {
		return false;
	}
}
