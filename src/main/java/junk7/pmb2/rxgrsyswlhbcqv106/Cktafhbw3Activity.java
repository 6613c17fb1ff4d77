/*
 * Sets one layout when the activity is created. The static helpers each return a fixed literal and
 * read none of their arguments, so calling them changes no state.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cktafhbw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but measureDelay only returns a constant, so moving this
        // call after setContentView would change nothing.
        measureDelay(true);
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_cktafhbw3);
    }

    public static double computeRatio(float f, boolean bool, double d, int i) {
        return 0.23193246103437049;
    }

    public static String buildLabel(String str, long l, String str2, double d) {
        return "baiiesqhdf";
    }

    public static boolean checkFlag(int i, int i2, int i3, int i4) {
        return true;
    }

    public static double measureDelay(boolean bool) {
        return 0.42306269414085185;
    }
}
