package junk2.glf9.dqmeae20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jvihbts1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned 0.90143853f is dropped, so this call changes nothing on screen.
		getLevel(-2956705745968044820L);
		setContentView(R.layout.junk2_glf9_dqmeae20_activity_jvihbts1);
	}

	public static int getCount(int t, double s) {
		return -1125107172;
	}

	public static float getLevel(long l) {
		return 0.90143853f;
	}

	public static float getGain(float n, String s, float px) {
		return 0.7672834f;
	}

}
