/*
 * onCreate calls computeSeed with two strings and two floats, drops the returned long, then
 * inflates the layout. The four static helpers each return a literal without reading their
 * parameters, so null strings or extreme numbers pass through without error and no state links
 * them.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rqcyuekj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed("yqbkq", "vibxxgtkoa", 0.8239533F, 0.39260012F);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_rqcyuekj7);
	}

	public static double computeRatio(float factor, long baseline, int index) {
        return 0.962308699879328;
    }
	
	public static String buildMessage(int index, int offset, double scale, double weight) {
        return "ttqcdrsnwu";
    }
	
	public static long computeSeed(String prefix, String suffix, float scale, float factor) {
        return -5943937340139845164L;
    }
	
	public static long computeInterval(float factor, double scale) {
        return 145279997958988796L;
    }

}
