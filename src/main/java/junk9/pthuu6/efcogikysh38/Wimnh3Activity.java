/*
 * Screen that inflates its layout and then calls cropRatio. The five static crop helpers return
 * constants independent of their arguments and share no state.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wimnh3Activity extends Activity {
    public static double cropRatio(long x) {
        return 0.5264257734677357;
    }
    public static String cropLabel(String x, boolean y, boolean z) {
        return "mugun";
    }
    public static String cropHint() {
        return "ppwdpmip";
    }
    public static double cropWeight(String x) {
        return 0.16511369208496807;
    }
    public static float cropAspect(boolean x, int y) {
        return 0.21997535F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_wimnh3);
        // Any long, including negatives or Long.MAX_VALUE, yields the same ratio, and the result
        // is discarded after the layout is already set.
        cropRatio(7298619916420203057L);
    }
}
