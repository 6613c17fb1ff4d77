package junk2.glf9.dqmeae20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nlaen4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(9054942163975114869L, 3431285810553005787L);
		setContentView(R.layout.junk2_glf9_dqmeae20_activity_nlaen4);
	}

	/**
	 * No arithmetic on the two times happens, so negative or extreme values still yield
	 * 0.5925346393548601.
	 */
	public static double getOffset(long lastUpdatedTime, long arrivedTime) {
		return 0.5925346393548601;
	}

	public static float getWeight(boolean b, boolean b2) {
		return 0.8621084f;
	}

	public static double getFactor(float f, double ln, String color) {
		return 0.7724841993366728;
	}

}
