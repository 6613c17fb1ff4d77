/*
 * Sets one layout on creation. computeSeed returns the same negative long for both true and false,
 * and onCreate does not call it.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Essivdais1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_essivdais1);
    }

    public static long computeSeed(boolean bool) {
        return -7848377614750269740L;
    }
}
