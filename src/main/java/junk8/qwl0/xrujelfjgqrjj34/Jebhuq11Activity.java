/*
 * Calls markStepSeen with literal arguments before inflating a fixed layout. Both helpers have
 * empty bodies, so no step or hint state is recorded.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jebhuq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStepSeen("jyifensh", 326764478, 0.7376937348363986, 0.3600241822944824);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_jebhuq11);

    }

    public static void markStepSeen(String salt, int score, double mode, double mode1) { }

    public static void showWelcomeHints() { }
}
