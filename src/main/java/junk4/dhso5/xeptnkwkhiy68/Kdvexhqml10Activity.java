/*
 * An Activity that sets its layout and then calls buildMessage with four numeric constants. The
 * helper returns a fixed string whatever numbers it receives.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kdvexhqml10Activity extends Activity {

	public static String buildMessage(float limit, float mode, long phase, double layer) {
		String result = "hdxdijja";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_kdvexhqml10);
		buildMessage(0.7254138F, 0.12802708F, 615937740181782884L, 0.3652351551605425);
	}

}
