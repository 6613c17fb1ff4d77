/*
 * On creation, calls countRows and discards its int, then shows a layout. countRows returns a
 * negative constant, and acceptSample returns false for every sample, count and threshold.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gaijegrxe8Activity extends Activity {


    public static boolean acceptSample(float sample, int count, double threshold) {
        return false;
    }

    public static int countRows() {
        return -560810971;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gaijegrxe8Activity.countRows();
        setContentView(R.layout.junk2_chva2_bctqd19_activity_gaijegrxe8);
    }

}
