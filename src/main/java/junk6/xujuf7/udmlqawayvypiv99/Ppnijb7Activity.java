/*
 * Activity that fetches a sequence value and then inflates its layout.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ppnijb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence();
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_ppnijb7);
    }

    /**
     * No state advances between calls, so each call returns the identical long.
     */
    public static long nextSequence() {
        return -6480526927025384979L;
    }
}
