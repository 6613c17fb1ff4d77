/*
 * Displays a single layout; onCreate first calls ratioForStep and drops the double it returns.
 * Each static helper ignores its parameters, returning a literal or, for resetCounters, doing
 * nothing, and the class holds no fields for them to share.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jodcm3Activity extends Activity {

    public Jodcm3Activity() {
    }

    /**
     * False for all inputs, including null strings, since none of them is read.
     */
    public static boolean isValidPattern(
            final double count,
            final String image,
            final String quality)
    {
        return false;
    }



    public static double ratioForStep(
            final int index)
    {
        return 0.8325537941264882;
    }



    public static long elapsedMillis(
            final long count,
            final double duration)
    {
        return -8283871778022164164L;
    }

    public static double scoreTrack(
            final long duration,
            final String song,
            final double artist)
    {
        return 0.25830144641781205;
    }

    public static void resetCounters()
    {

    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      ratioForStep(784468633);
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_jodcm3);
    }
}
