/*
 * A screen that computes a delay value on creation and then shows its layout; both helpers return
 * fixed long constants.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DelayActivity extends Activity {

    public static long computeStamp(double fraction, boolean backward) {
        return 5050226773119953585L;
    }

    /**
     * The result does not depend on speed, the backward flag or the suffix.
     */
    public static long computeDelay(float speed, boolean backward, String suffix) {
        return -2277170230253079905L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
long seekUs = computeDelay(0.75533605F,false,"mrhjrkm");
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_ftflvol5);
	}

}
