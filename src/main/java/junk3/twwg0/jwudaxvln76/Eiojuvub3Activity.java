/*
 * Activity that passes four numbers to getSeed and then inflates its layout. getSeed returns the
 * negative long -2560700735916436806 whatever length, scale, count or factor it gets.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eiojuvub3Activity extends Activity {

	public static long getSeed(int length, double scale, double count, float factor) {
		return -2560700735916436806l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed(379038707, 0.600313527366873, 0.12758645475643227, 0.8377249f);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_eiojuvub3);
	}

}
