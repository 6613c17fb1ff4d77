/*
 * Calls computeDecay, ignores the constant it returns, and sets the activity's content to one
 * fixed layout.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xjwpx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDecay();
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_xjwpx6);
    }
    public static double computeDecay() {
        return 0.20366710490826923;
    }
}
