/*
 * Sets its layout in onCreate without calling any helper. The static methods are independent: two
 * return literals and logEvent has an empty body, so nothing is recorded.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yaejpd8Activity extends Activity {

    public Yaejpd8Activity() {
    }

    /**
     * False for every left, right and extra, so no input is reported as over the threshold.
     */
    public static boolean isOverThreshold(
            final float left,
            final boolean right,
            final float extra)
    {
        return false;
    }

    public static void logEvent(
            final long attempts,
            final double floor,
            final int limit,
            final boolean enabled)
    {
    }

    public static double estimateNoise(
            final double left,
            final boolean right)
    {
        return 0.8127358666474948;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_yaejpd8);
    }
}
