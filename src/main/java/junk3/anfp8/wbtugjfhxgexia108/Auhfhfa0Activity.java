/*
 * Sets up one screen: on creation it calls one static helper and then inflates its own layout.
 * Each static helper here either returns a fixed constant or does nothing, and none of them reads
 * instance state.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Auhfhfa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyOffsets has an empty body, so this call changes nothing before the layout is set.
		applyOffsets(0.35803747793259977, true, 0.3927397f, 0.0055913925f);
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_auhfhfa0);
	}

	/**
	 * Returns the same literal for every combination of arguments, including a null suffix.
	 */
	public static String buildLabel(boolean enabled, long seed, String suffix, long offset) {
		return "gnkp";
	}

	public static int computeChecksum(float scale, int index, String left, String right){
		// index, scale and both strings are not read, so every call yields 2129654126.
		return 2129654126;
	}

	public static void applyOffsets(double scale, boolean enabled, float base, float extra){
	}

}
