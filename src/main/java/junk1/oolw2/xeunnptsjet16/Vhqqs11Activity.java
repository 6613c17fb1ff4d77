/*
 * Shows a fixed layout on creation, then calls lookupSlot. The static helpers ignore their
 * arguments: logEvent and flushBuffer have empty bodies and the rest return constants.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vhqqs11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_vhqqs11);
		lookupSlot(0.15122340843890003, 58781876979995674L, "jsmujki");
	}
	/**
	 * Returns one fixed slot number for any ratio, base or label, including a null label.
	 */
	public static int lookupSlot(double ratio, long base, String label) { return 582438702; }
	public static float ratioFor(boolean flagA, boolean flagB) { return 0.1608342F; }
	public static void logEvent(double ratio, String label, long base, int index) {  }
	public static double scoreText(String label, boolean flag, double ratio, String reason) { return 0.8690222599579183; }
	public static void flushBuffer(long base, boolean flag) {  }
}
