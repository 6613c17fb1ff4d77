/*
 * Shows one screen from its layout, first calling getSummary, which returns a fixed string that
 * onCreate does not keep.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ibpjuld11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary();
        setContentView(R.layout.junk0_ob7_vniik17_activity_ibpjuld11);
    }

    public static String getSummary() {
        return "awbg";
    }
}
