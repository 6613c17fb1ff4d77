/*
 * Presents a single layout; onCreate calls hasEntries beforehand and discards its boolean. The
 * five static helpers read none of their parameters and keep no state, each returning a literal,
 * so they can be called in any order with the same results.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qywlbkcf1Activity extends Activity {

    public Qywlbkcf1Activity() {
    }

    public static int bucketIndex(
            final double level)
    {
        return -903198221;
    }

    public static int mixLevels(
            final float floor,
            final boolean quality,
            final double ceiling,
            final float zone)
    {
        return -383644275;
    }

    /**
     * Any offset and data give the same long, null data included.
     */
    public static long hashKey(
            final double offset,
            final String data)
    {
        return -3810978544505571449L;
    }



    public static boolean hasEntries()
    {
        return true;
    }

    public static float weightFor(
            final long index,
            final boolean state,
            final int count,
            final String type)
    {
        return 0.6174968f;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      hasEntries();
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_qywlbkcf1);
    }
}
