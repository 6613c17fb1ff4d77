/*
 * Activity that shows its own layout and then reads a fixed ratio it does not use. Its other
 * helpers return constants chosen without reading their arguments.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vrrtch1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_vrrtch1);
        // Runs after the layout is set, and the returned ratio is dropped.
        getRatio();
    }

    public static float computeScaleFactor(int count, int level, boolean flag, String label) {
        return 0.19893748f;
    }

    public static long computeSpan(float start, float margin, long stamp) {
        return 5751179573810958476L;
    }

    public static float getBias() {
        return 0.8004827f;
    }

    public static double getRatio() {
        return 0.8607534953728573d;
    }

    /**
     * Returns true for every input, null label included.
     */
    public static boolean isMatch(int count, int level, float value, String label) {
        return true;
    }
}
