/*
 * Activity that, when created, calls fetchStamp and discards the long, then inflates its layout.
 * The stamp helpers read no clock and no shared state: each returns a constant and resetState has
 * an empty body, so the order in which they are called has no effect.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tuotyxasf10Activity extends Activity {


    public static float blendWeight(float weight, long stamp) {
        return 0.6811979F;
    }

    public static long fetchStamp() {
        return -3436792482570434370L;
    }

    public static float estimateDelta(double base, long stamp, float factor) {
        return 0.23519361F;
    }

    public static long offsetStamp(long stamp, int offset) {
        return 7589581910769619588L;
    }

    public static void resetState() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tuotyxasf10Activity.fetchStamp();
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_tuotyxasf10);
    }

}
