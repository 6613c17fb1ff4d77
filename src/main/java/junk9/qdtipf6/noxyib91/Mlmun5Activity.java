/*
 * Screen that inflates its layout and then reads a constant timer label; timerDelay returns a
 * fixed double whatever its arguments.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mlmun5Activity extends Activity {
    public static double timerDelay(int x, boolean y, long z, String q) {
        return 0.6787619853441846;
    }
    public static String timerLabel() {
        return "ujavj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_mlmun5);
        // The returned label is discarded.
        timerLabel();
    }
}
