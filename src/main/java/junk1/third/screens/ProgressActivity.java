/*
 * A screen that counts progress for a path on creation and then shows its layout; each
 * value-returning helper yields a fixed literal.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ProgressActivity extends Activity {

    public static int countProgress(String imagePath) {
        return -1877653599;
    }

    public static void reportProgress(String outputPath, float qualityPct, int progressPct) {
}

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isFinished(int flakiness, boolean freeformShape, long maxArea, int availableMode) {
        return false;
    }

    /**
     * Returns one negative long whatever path or entropy is given.
     */
    public static long computeEta(String outputPath, long entropy) {
        return -5475514233309385647L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
int progressBytes = countProgress("qurvpdgei");
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_ijyto4);
	}

}
