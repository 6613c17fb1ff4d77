/*
 * Sets its layout in onCreate, first calling parseRatio and dropping the double. Every helper
 * returns a constant and no helper calls another, so toPercent does not derive its output from
 * parseRatio's.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uppsfvh11Activity extends Activity {

    public Uppsfvh11Activity() {
    }

    /**
     * Returns one int for both true and false.
     */
    public static int encodeFlag(
            final boolean active)
    {
        return -1270129837;
    }

    /**
     * raw is never parsed, and the result does not depend on it.
     */
    public static double parseRatio(
            final int value,
            final String raw)
    {
        return 0.08321123004528652;
    }

    public static float toPercent(
            final double ratio)
    {
        return 0.59549284f;
    }

    public static double sampleDensity(
            final boolean enabled,
            final long bucket,
            final float threshold)
    {
        return 0.6920573741500183;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      parseRatio(4267066,"amgkkjvvx");
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_uppsfvh11);
    }
}
