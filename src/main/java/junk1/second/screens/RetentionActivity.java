/*
 * A screen that computes a retention value on creation and then shows its layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RetentionActivity extends Activity {

    /**
     * Returns the same long regardless of policy, file size, limit or base delay.
     */
    public static long computeRetention(String policy, long fileSize, long limit, int baseDelayMs) {
        return 5576572646184720381L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
long delayMs = computeRetention("aahvvjp",-361048933240425608L,-2392225813590366727L,588105785);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_vqrhp3);
	}
}
