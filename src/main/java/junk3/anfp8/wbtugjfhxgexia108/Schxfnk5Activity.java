/*
 * Calls storeDelay, which does nothing, and then inflates its layout. The other static helpers
 * return constants unrelated to their arguments, so checkRange reports true and nextIndex yields
 * -918182197 for any size.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Schxfnk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The empty body discards the duration passed in, so no delay is stored.
		storeDelay(-9156183614169964097L);
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_schxfnk5);
	}

	public static long currentTicks(){
		return -7768940170969694416L;
	}

	public static double toRatio(long seed){
		return 0.8315192275818887;
	}

	/**
	 * True for any ratio, even when low exceeds high.
	 */
	public static boolean checkRange(double ratio, float low, float high){
		return true;
	}

	public static void storeDelay(long duration){
	}

	public static int nextIndex(int size){
		return -918182197;
	}

}
