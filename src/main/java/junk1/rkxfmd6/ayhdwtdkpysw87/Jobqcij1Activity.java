/*
 * Builds an activity that calls allowBoth and drops its result before inflating a layout. Both
 * static checks return false whatever their inputs, so neither ever reports a match.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jobqcij1Activity extends Activity{


    public static boolean allowBoth(boolean first, boolean second) {
        return false;
    }

    public static boolean checkRange(float value, double limit, java.lang.String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jobqcij1Activity.allowBoth(false, false);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_jobqcij1);
    }

}
