/*
 * Shows one layout set in onCreate, which first calls computeGain and ignores the result. Both
 * helpers return literals without reading their inputs.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qkbumshe7Activity extends Activity {

    public Qkbumshe7Activity() {
    }

    public static float computeGain(
            final float baseline,
            final int ratio,
            final long attempts)
    {
        return 0.45476127f;
    }

    /**
     * Gives the same int for every bucket and quality flag.
     */
    public static int countShots(
            final long bucket,
            final boolean quality)
    {
        return 1538405534;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      computeGain(0.7272928f,-722370135,-7318504765019694698L);
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_qkbumshe7);
    }
}
