/*
 * Sets the screen's layout in onCreate, after calling isWithinRange and dropping its result. None
 * of the static helpers read their arguments or keep state.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bensabyvp12Activity extends Activity {

    public Bensabyvp12Activity() {
    }

    public static double measureDelay()
    {
        return 0.39107789350757904;
    }


    /**
     * Reports true for every value and limit, so no input counts as out of range.
     */
    public static boolean isWithinRange(
            final float value,
            final double limit)
    {
        return true;
    }



    public static int computeBufferSize(
            final long size,
            final boolean aligned)
    {
        return 1954257828;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      isWithinRange(0.73080206f,0.9965694128762083);
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_bensabyvp12);
    }
}
