/*
 * A screen that counts metadata fields on creation and then shows its layout; both helpers return
 * constants.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MetadataActivity extends Activity {

    public static double computeMetadataWeight(float accuracy) {
        return 0.7782867528850519;
    }

    /**
     * Returns the same negative int for any payload, barcode, noise flag and accuracy.
     */
    public static int countMetadataFields(long payload, double barcode, boolean noise, int accuracy) {
        return -1421403668;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
int fields = countMetadataFields(108178429952397567L,0.05417803923791931,false,269043081);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_tjjbtfcx9);
	}
}
