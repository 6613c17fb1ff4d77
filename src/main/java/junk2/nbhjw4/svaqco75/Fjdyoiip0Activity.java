/*
 * Shows a fixed layout; onCreate calls defaultIso first and ignores its value. The static helpers
 * return literals or, for setIsoValue, do nothing, so no value computed here reaches any other
 * method or the layout.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fjdyoiip0Activity extends Activity {

    public Fjdyoiip0Activity() {
    }

    public static long calcExposureTimeNs(
            final float levelDb,
            final long baseNs,
            final double minNs)
    {
        return 746802543555014275L;
    }



    public static long defaultTimeout()
    {
        return -2046456684311623104L;
    }

    public static double parseEvValue(
            final String raw)
    {
        return 0.2170720323634171;
    }

    public static int defaultIso()
    {
        return 605446445;
    }



    /**
     * The body is empty, so the ISO value and blend are dropped.
     */
    public static void setIsoValue(
            final int isoValue,
            final float blend)
    {
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      defaultIso();
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_fjdyoiip0);
    }
}
