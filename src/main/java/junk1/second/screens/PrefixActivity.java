/*
 * A screen that builds a prefix on creation and then shows its layout; buildPrefix and readSuffix
 * return fixed strings.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PrefixActivity extends Activity {

    /**
     * Quality and ratio do not affect the returned string.
     */
    public static String buildPrefix(int quality, double ratio) {
        return "sgdnurfk";
    }

    public static String readSuffix() {
        return "sqslsypro";
    }

    public static void clearSelection() {
}

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
String prefix = buildPrefix(730655618,0.04969149057233413);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_lgsvbsvx2);
	}

}
