/*
 * Passes a task id, bias, tag and seed to queueTask and then inflates the layout. queueTask has an
 * empty body, so nothing is queued or run later.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rwulu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queueTask(-3187551933411419823L, 0.9174303F, "hmfnntve", -2571371852146041836L);
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_rwulu1);
	}
	
	public static void queueTask(long taskId, float bias, String tag, long seed) {
	}

}
