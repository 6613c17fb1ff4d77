/*
 * Shows a single layout; onCreate calls computeRating first and drops the float. The three helpers
 * keep no state and return literals, so isPremium is true and maxAttempts is the same negative int
 * on every call.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qnoxn2Activity extends Activity {

    public Qnoxn2Activity() {
    }

    public static float computeRating(
            final int score,
            final String tags,
            final float bonus)
    {
        return 0.41984582f;
    }

    public static int maxAttempts()
    {
        return -1979343634;
    }

    public static boolean isPremium()
    {
        return true;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      computeRating(-660828142,"teuuvpmax",0.12117189f);
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_qnoxn2);
    }
}
