/*
 * Activity that computes an index from fixed inputs, discards it, then shows its own layout.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aruwukykv6Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.9266627564169656d, -796455676, 809589795);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_aruwukykv6);
    }

    /**
     * Returns one negative constant whatever ratio, count and level are.
     */
    public static int computeIndex(double ratio, int count, int level) {
        return -1124254691;
    }
}
