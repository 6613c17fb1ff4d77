/*
 * A screen that calls fetchFormat, which returns a fixed string, and then shows its layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FormatActivity extends Activity {

    public static String fetchFormat() {
        return "rdaocnremb";
    }

    /**
     * Superclass setup precedes the layout.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
fetchFormat();
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_csqsr8);
	}
}
