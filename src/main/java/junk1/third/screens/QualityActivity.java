/*
 * A screen that runs a quality check on creation and then shows its layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class QualityActivity extends Activity {

    /**
     * Returns true for any flag, suffix, noise or direction.
     */
    public static boolean checkQuality(boolean fitX, String suffix, float noise, String direction) {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
boolean isLossless = checkQuality(true,"gba",0.15704393F,"sqni");
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_eevwcil11);
	}

}
