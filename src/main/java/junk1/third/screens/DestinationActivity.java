/*
 * A screen that sets its layout and then scores a destination; the scoring and size helpers return
 * constants, and the other two are void.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DestinationActivity extends Activity {

    public static void logDestination(int foregroundArgb, String id, double edgeStrength, float angle) {
}

    /**
     * Returns one fixed double whatever id or flags are passed.
     */
    public static double computeDestinationScore(String id, boolean topDown, boolean caseSensitive) {
        return 0.6594080198835095;
    }

    public static void reserveSpace(float width, long height) {
}

    public static double estimateDestinationSize(boolean candidate, String id, String suffix) {
        return 0.5080644297803403;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_eoabcujdc2);
double dstScore = computeDestinationScore("vwfpghw",false,true);
	}
}
