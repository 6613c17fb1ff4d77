/*
 * Shows one screen from its layout after calling reset, a static method with an empty body, so the
 * long argument has no effect.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fmobq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset(8632412770503592271L);
        setContentView(R.layout.junk0_ob7_vniik17_activity_fmobq6);
    }

    public static void reset(long time) {
    }
}
