/*
 * Shows one layout after onCreate calls welcomeSubtitle and drops the result. The helpers return
 * literals or, for markStep, do nothing, and isFirstRun is false on every call since no state is
 * kept.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ksfkxsva4Activity extends Activity {

    public Ksfkxsva4Activity() {
    }

    public static boolean isFirstRun()
    {
        return false;
    }

    public static String welcomeTitle()
    {
        return "ahutyvekar";
    }

    public static String welcomeSubtitle()
    {
        return "emynfegkp";
    }

    public static void markStep(
            final double position)
    {
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      welcomeSubtitle();
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_ksfkxsva4);
    }
}
