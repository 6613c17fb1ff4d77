/*
 * A screen that sets its layout and then reads a sequence number.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SequenceActivity extends Activity {

    /**
     * Every call returns the same int, so successive calls give no new values.
     */
    public static int nextSequence() {
        return 2133612236;
    }

    public static String buildName(String suffix) {
        return "gybel";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_ewmukq0);
int seq = nextSequence();
	}
}
