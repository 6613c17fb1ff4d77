/*
 * A screen whose creation calls a caption builder and then shows its layout; each static helper
 * here returns a fixed literal, whatever arguments it is given.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CaptionActivity extends Activity {

    /**
     * Returns one constant string for every frameTime, delimiter and suffix.
     */
    public static String buildCaption(long frameTime, String delimiter, String suffix) {
        return "jcfowc";
    }

    public static double computeRatio(double radians, String suffix, String delimiter, String prefix) {
        return 0.45439493798925934;
    }

    public static float readOpacity() {
        return 0.41322422F;
    }

    /**
     * Calls the superclass first, as Activity requires, before setting the content view.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
String token = buildCaption(-5400205919594182109L,"dbneenqath","pxvtji");
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_erqpd4);
	}
}
