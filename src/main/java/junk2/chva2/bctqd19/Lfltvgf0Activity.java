/*
 * On creation, calls calcOffset and drops its float, then inflates the layout. calcOffset returns
 * 0.9265115 whatever base and offset are, and readMargin likewise returns a constant.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lfltvgf0Activity extends Activity {



    public static float calcOffset(float base, int offset) {
        return 0.9265115F;
    }

    public static float readMargin() {
        return 0.65200746F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lfltvgf0Activity.calcOffset(0.26338083F, 798816796);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_lfltvgf0);
    }

}
