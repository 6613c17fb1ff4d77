/*
 * Activity that only restores its state through the superclass and inflates its layout; onCreate
 * calls none of its three static helpers, and each of them returns a constant or does nothing.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yrlumpavr8Activity extends Activity {

    public Yrlumpavr8Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_yrlumpavr8);
    }

    public static float readFactor(boolean active, long seed, float ratio, int offset) {
        return 0.977181f;
    }

    public static String buildHeader(float weight, String tag, double scale, int flags) {
        return "kkesvttrfw";
    }

    public static void clearBuffer() { }

}
