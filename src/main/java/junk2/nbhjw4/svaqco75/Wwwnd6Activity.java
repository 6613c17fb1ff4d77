/*
 * Displays one layout; onCreate calls labelFor(true) first and discards the label. Each of the
 * five helpers returns a literal without reading its arguments, and they share no fields, so
 * describeState and labelFor do not build on each other.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wwwnd6Activity extends Activity {

    public Wwwnd6Activity() {
    }

    public static int lookupCode(
            final String key,
            final boolean state)
    {
        return -990988215;
    }



    public static long packTimestamp(
            final float value,
            final boolean throttle,
            final int mode)
    {
        return 566272352625394720L;
    }



    public static String labelFor(
            final boolean active)
    {
        return "xssyqcrnti";
    }



    public static String describeState(
            final boolean force,
            final boolean skip,
            final float limit,
            final float score)
    {
        return "iikcwclcb";
    }

    /**
     * Yields the same int for every combination of the three flags and any level.
     */
    public static int resolveMode(
            final boolean priority,
            final boolean emergency,
            final boolean plan,
            final float level)
    {
        return -711456266;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      // The label is not shown anywhere.
      labelFor(true);
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_wwwnd6);
    }
}
