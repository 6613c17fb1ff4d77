/*
 * Inflates a fixed layout and then calls getTutorialStep, which returns the same long for any
 * version passed.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jfuilb13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_jfuilb13);
        getTutorialStep(7673368770220613736L);

    }

    public static long getTutorialStep(long version) { return 3697549915448096160L; }
}
