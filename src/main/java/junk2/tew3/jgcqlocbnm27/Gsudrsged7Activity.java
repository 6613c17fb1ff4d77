/*
 * Displays one layout; onCreate calls blendWeight beforehand and drops the float. blendWeight and
 * formatCoordinates return literals, while logTiming and recordEvent have empty bodies, so no
 * timing or event is stored.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gsudrsged7Activity extends Activity {

    public Gsudrsged7Activity() {
    }

    public static float blendWeight(
            final float offset,
            final long cap,
            final long limit,
            final String label)
    {
        return 0.70908403f;
    }

    public static void logTiming(
            final long interval)
    {
    }

    public static void recordEvent(
            final long duration,
            final String id)
    {
    }

    /**
     * Returns the same string for any longitude and latitude, so the coordinates never appear in
     * it.
     */
    public static String formatCoordinates(
            final double longitude,
            final double latitude)
    {
        return "xbn";
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      blendWeight(0.45789486f,5865827742691057330L,-7461717545501334036L,"hyuiyvdtg");
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_gsudrsged7);
    }
}
