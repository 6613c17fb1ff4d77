/*
 * A screen that sets its layout and then estimates a compressed size; both helpers return fixed
 * floats.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CompressionActivity extends Activity {

    public static float computeCompressionRatio(String profileName, float qualityPct) {
        return 0.6255201F;
    }

    /**
     * Returns the same float for every maxArea, including zero or negative ones.
     */
    public static float estimateCompressedSize(long maxArea) {
        return 0.5553749F;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_pfdgalmt12);
float ratio = estimateCompressedSize(6013007241000278857L);
	}

}
