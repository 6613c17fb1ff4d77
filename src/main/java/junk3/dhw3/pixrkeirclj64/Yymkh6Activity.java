/*
 * Calls fetchTicket before inflating its layout and drops the ticket. The other static helpers
 * return fixed values, except flushQueue, which does nothing, and the class holds no shared state.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yymkh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchTicket();
		setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_yymkh6);
	}

	public static long fetchTicket(){
		return 1331466834373118018L;
	}

	public static double computeMargin(boolean left, boolean right, long extra){
		return 0.4119356604589087;
	}

	/**
	 * delay does not scale the load; a zero delay and a very large one both give
	 * 0.267079919427452.
	 */
	public static double estimateLoad(long delay){
		return 0.267079919427452;
	}

	public static void flushQueue(boolean keepAlive, String token){
	}

	/**
	 * total, ratio and extra are not formatted into the result.
	 */
	public static String formatSummary(int total, float ratio, float extra) {
		return "ooo";
	}

}
