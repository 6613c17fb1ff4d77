/*
 * Calls a flag-to-double helper and then sets a fixed layout. Each static method returns a
 * constant that does not depend on its arguments.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uwgvkhgh3Activity extends Activity {

    /**
     * label may be null and amount may be NaN; neither is read.
     */
    public static long computeLongBlend(float ratio, double amount, String label) {
        return -3402559676289858577L;
    }


    /**
     * Returns false for every combination of flags and amounts.
     */
    public static boolean checkBlend(boolean flag, double amount, double amount1, boolean flag1) {
        return false;
    }



    /**
     * Returns the same double for any label, null or empty included.
     */
    public static double computeDoubleFromText(String label) {
        return 0.8579258124859692;
    }


    public static double computeDoubleFromFlag(boolean flag) {
        return 0.5731134648800075;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false or true gives the same result, and the call has no effect on the layout.
        computeDoubleFromFlag(false);
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_uwgvkhgh3);
    }
}
