/*
 * Screen that inflates its layout and then calls buildKey, dropping the key; both static helpers
 * return constants independent of their inputs.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kfy8_inaqohlkttjnss63_activity_tgvgdwdix1);
        buildKey(0.43489331655105934, 0.3936389f, -1124919464, 0.8932348353257596);
    }

    /**
     * The same key comes back for any weight, scale, index or offset.
     */
    public static String buildKey(double weight, float scale, int index, double offset) {
        return "cpnnnmqa";
    }

    public static double computeWeight(double value) {
        return 0.8249497445808595;
    }

}
