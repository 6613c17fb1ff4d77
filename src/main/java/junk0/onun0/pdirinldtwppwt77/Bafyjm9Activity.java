/*
 * Shows one screen from its layout after calling makeTag; the three static helpers return
 * constants and read none of their parameters.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bafyjm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(0.78524107f, -1741079825, 0.9023178f);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_bafyjm9);
    }

    public static long getStamp(float fraction) {
        return 4321205805585313135L;
    }

    /**
     * Start and end are not compared, so start above end is accepted and gives the same tag.
     */
    public static String makeTag(float start, int index, float end) {
        return "ogblbyhrf";
    }

    public static float computeRate(long time, int count, double ratio) {
        return 0.73575187f;
    }
}
