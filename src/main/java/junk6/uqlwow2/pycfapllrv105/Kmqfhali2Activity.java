/*
 * Activity that calls calculateWeight with fixed arguments before showing its own layout. Each of
 * its three static helpers returns one constant double.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kmqfhali2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(2098933577, true);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_kmqfhali2);
    }

    /**
     * Ignores index and flag, so the large index passed from onCreate cannot overflow anything
     * here.
     */
    public static double calculateWeight(int index, boolean flag) {
        return 0.9629881864034521d;
    }

    public static double calculateRate(float value, long stamp) {
        return 0.25438841809035206d;
    }

    public static double calculateScore(double ratio, boolean flag, String label, float value) {
        return 0.4711069996543602d;
    }
}
