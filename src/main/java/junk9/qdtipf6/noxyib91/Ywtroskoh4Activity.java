/*
 * Screen that calls thumbnailLabel, discards its constant string, and inflates its layout.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ywtroskoh4Activity extends Activity {
    public static void thumbnailSize(float x, int y, long z) {
    }
    public static String thumbnailLabel() {
        return "invaiqp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its order relative to setContentView does not matter, as it reads no views.
        thumbnailLabel();
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_ywtroskoh4);
    }
}
