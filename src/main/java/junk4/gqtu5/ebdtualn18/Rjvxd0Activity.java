/*
 * Sets one fixed layout on creation after reading a constant long offset, whose value is
 * discarded.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rjvxd0Activity extends Activity {
    public static long readOffset() {
        return -8786762405739687235L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_rjvxd0);
    }
}
