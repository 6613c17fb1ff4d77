/*
 * Calls getOcrLanguageId before inflating a fixed layout. The OCR-named helpers return constants
 * or do nothing, and none performs recognition or reads its parameters.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Subucfllt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOcrLanguageId();
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_subucfllt0);

    }

    /**
     * Gives the same confidence for any key and threshold, so it cannot separate good input from
     * poor input.
     */
    public static float getOcrConfidence(String key, float type, double threshold, float input) { return 0.03693366F; }

    public static int getOcrLanguageId() { return 1287070787; }

    public static void logOcrRun(String rate, boolean hash, long check, float offset) { }

    public static long getOcrRegionId(int input, double threshold, float name) { return -6228586063523955079L; }

    public static long getOcrTimeout(float hash, int format, long delay) { return 3615270042808664304L; }
}
