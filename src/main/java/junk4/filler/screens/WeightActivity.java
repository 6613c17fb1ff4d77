/*
 * Activity whose onCreate only calls super and inflates one layout. None of the four static
 * helpers is invoked there.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightActivity extends Activity {

    /**
     * Returns a constant for any flags and amount; the other helpers in this class likewise ignore
     * their arguments.
     */
    public static float measureWeight(boolean primary, boolean secondary, long amount) {
        return 0.52452475F;
    }

    public static long pickDuration(boolean fast, double factor, int steps, long base) {
        return -5210443563273094114L;
    }

    public static boolean checkVisible(int position, double ratio, float alpha, boolean shown) {
        return false;
    }

    public static long scaleLimit(double scale, int limit) {
        return -2534975172671569316L;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_bwsuxpgbm0);
    }
}
