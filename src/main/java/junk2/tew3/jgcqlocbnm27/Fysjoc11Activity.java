/*
 * Sets the layout in onCreate after calling describeSlot, whose string is discarded. The method
 * returns one string for every index and amount, negative index included.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fysjoc11Activity extends Activity {

    public Fysjoc11Activity() {
    }

    public static String describeSlot(
            final int index,
            final double amount)
    {
        return "jkyqxuwr";
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      describeSlot(-1788776150,0.3958844618904178);
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_fysjoc11);
    }
}
