/*
 * Shows one layout and, once the layout is set, calls a static helper that returns a fixed float
 * which onCreate discards.
 */
package junk2.tnh6.utvjtctb30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dbpvkv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_tnh6_utvjtctb30_activity_dbpvkv0);
        computeFactor();
    }

    public static float computeFactor() {
        return 0.6508435F;
    }
}
