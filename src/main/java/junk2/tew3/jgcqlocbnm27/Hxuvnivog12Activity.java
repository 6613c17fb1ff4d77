/*
 * Sets its layout in onCreate and then calls buildPath, discarding the string. Each of the five
 * helpers returns a literal, reads none of its arguments and touches no shared state, so the order
 * of calls has no effect on their results.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hxuvnivog12Activity extends Activity {

    public Hxuvnivog12Activity() {
    }

    public static double angleFromTicks(
            final long ticks)
    {
        return 0.8181762489052976;
    }

    public static int countItems(
            final int level,
            final String reference)
    {
        return 966940962;
    }

    public static long lastModifiedStamp()
    {
        return -7179911775861865274L;
    }

    public static float computeSlope(
            final int level,
            final String slave,
            final double supply,
            final int ordinal)
    {
        return 0.42181027f;
    }

    /**
     * head and tail are not joined; every call yields one fixed string.
     */
    public static String buildPath(
            final double tail,
            final String head,
            final boolean resume)
    {
        return "vyqcw";
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_hxuvnivog12);
      buildPath(0.5810481861613367,"gwiukpax",true);
    }
}
