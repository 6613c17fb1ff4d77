/*
 * Sets one fixed layout on creation; its checksum helper is not called here and returns true for
 * any input.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aggfvho5Activity extends Activity {
    public static boolean verifyChecksum(double value, String label,
            long stamp, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_aggfvho5);
    }
}
