/*
 * Inflates one fixed layout on creation after calling computeScale, whose result is dropped.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ghfjq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-8182096685948007320L, "edwcwxoey", -594654398);
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_ghfjq4);
    }
    /**
     * Returns one constant whatever seed, label or count hold, so even a null label is accepted.
     */
    public static double computeScale(long seed, String label, int count) {
        return 0.5770893730598293;
    }

    public static double computeWeight(int value, String label) {
        return 0.33631762711699476;
    }
}
