/*
 * Screen that inflates its layout and then reads a constant grid spacing value, discarding it.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nfgdfs2Activity extends Activity {
    public static float gridSpacing() {
        return 0.6871746F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_nfgdfs2);
    // This runs after setContentView, but gridSpacing touches no views, so the order does not
    // matter.
    gridSpacing();
    }
}
