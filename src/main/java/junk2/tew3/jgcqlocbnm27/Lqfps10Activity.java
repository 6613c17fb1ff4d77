/*
 * Sets the layout in onCreate, then calls computeDuration and drops its int. That int is the same
 * for any volume and ratio because neither is read.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lqfps10Activity extends Activity {

    public Lqfps10Activity() {
    }

    public static int computeDuration(
            final double volume,
            final float ratio)
    {
        return 1766975129;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_lqfps10);
      computeDuration(0.1092947238425227,0.6981559f);
    }
}
