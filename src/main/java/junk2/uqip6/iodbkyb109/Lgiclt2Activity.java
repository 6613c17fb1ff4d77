/*
 * Calls readLimit, discards its constant int, and then sets its layout. The remaining static
 * methods either return literals or do nothing.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lgiclt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lgiclt2Activity.readLimit();
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_lgiclt2);
    }

    public static int readLimit() {
        return -1738774830;
    }

    public static String describeSource() {
        return "bbhkxtsp";
    }

    /**
     * The body is empty, so the attempt count has no effect and nothing is cleared.
     */
    public static void clearBuffer(int attemptCount) {
    }

    public static double sampleCurve(boolean flag) {
        return 0.21440344870313477;
    }

    public static double sumRange(int bucketCount) {
        return 0.48294221227694556;
    }
}
