/*
 * Activity whose onCreate calls stampTime with a fixed seed and then sets its layout; the stamp
 * helpers return constants or, for logStamp, do nothing, and they share no fields and need no
 * order of calls.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fhaknc6Activity extends Activity {

    public static int stampCode(float scale) {
        return -2134544484;
    }

    public static void logStamp(float scale, String label) {
        return;
    }

    public static long stampTime(long seed) {
        return -1891769402889560520L;
    }

    public static String stampLabel(float scale, boolean flag, float ratio, float other) {
        return "fkl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stampTime(-771943001435933839L);
        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_fhaknc6);
    }

    /**
     * Returns true for any value, including NaN.
     */
    public static boolean stampValid(double value, boolean flag, String label) {
        return true;
    }

}
