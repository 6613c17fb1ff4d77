/*
 * A screen that picks a speed on creation and then shows its layout; pickSpeed returns a constant
 * float.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SpeedActivity extends Activity {

    /**
     * The seed and ceiling neither bound nor vary the returned value.
     */
    public static float pickSpeed(String tag, double delta, long seed, float ceiling) {
        return 0.46527833F;
    }

    public static void skipFrame(long steps) {
}

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
float aspect = pickSpeed("xkda",0.8935312719390694,1803316128465227839L,0.6695328F);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_jtdlwh1);
	}
}
