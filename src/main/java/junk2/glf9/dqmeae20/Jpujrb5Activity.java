package junk2.glf9.dqmeae20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jpujrb5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_glf9_dqmeae20_activity_jpujrb5);
	}

	/**
	 * Both arguments are ignored; every call returns the same fixed string.
	 */
	public static String getLabel(final double s, long l) {
		return "rkbdiibe";
	}

}
