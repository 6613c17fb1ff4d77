/*
 * Displays one layout in onCreate after a call to computeScaleFactor. The three static helpers
 * share no state and ignore their arguments, and each either returns a constant or does nothing.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Atguirsg10Activity extends Activity {

    public Atguirsg10Activity() {
    }

    public static boolean isCapturing(
            final boolean active)
    {
        return true;
    }



    public static float computeScaleFactor(
            final int count,
            final boolean flag,
            final boolean flag1,
            final boolean flag2)
    {
        return 0.0038193464f;
    }



    /**
     * The body is empty, so calling it with any offsets has no effect.
     */
    public static void applyOffset(
            final float deltaX,
            final float deltaY,
            final boolean wrap)
    {
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      // The returned float is dropped.
      computeScaleFactor(566086763,false,true,true);
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_atguirsg10);
    }
}
