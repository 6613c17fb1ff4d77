/*
 * Displays one layout when the activity starts; the static helpers return fixed constants,
 * ignoring any arguments, and share no state.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Abcnhaej6Activity extends Activity {
    public static boolean isCropEnabled() {
        return true;
    }
    public static double computeCropRatio(double crop, long rotate){
        return 0.6781275445693773;
    }
    public static long computeCropOffset(long top){
        return -6172569300940524506L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, since Android raises an error when an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_abcnhaej6);
        // The result, always true, is discarded, so this call changes nothing on screen.
        isCropEnabled();
    }
}
