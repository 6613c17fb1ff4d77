package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kypvj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_kypvj3);
		// Runs after setContentView, but getNoise has no side effects, so the order does not
		// matter.
		getNoise("rmiwyi");
	}

	public static double getNoise(String trangStr) {
		return 0.4586221221545085;
	}

}
