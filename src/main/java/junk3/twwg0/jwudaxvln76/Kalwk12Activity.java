/*
 * Activity that inflates its layout and only then calls blendPair. blendPair returns
 * 0.6704139332520295 whatever rate, ratio and allow are, checkWindow returns true for any value,
 * and getGain returns a constant.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kalwk12Activity extends Activity {

	public static boolean checkWindow(double value, boolean active, long flag) {
		return true;
	}

	public static float getGain() {
		return 0.27904278f;
	}

	public static double blendPair(double rate, double ratio, boolean allow) {
		return 0.6704139332520295;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_kalwk12);
		blendPair(0.5197618393343435, 0.02531098512586616, true);
	}

}
