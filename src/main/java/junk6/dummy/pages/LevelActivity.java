/*
 * Screen that inflates its layout and then calls computeLevel, dropping the result; both static
 * helpers return fixed constants whatever they are passed.
 */
package junk6.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hv6_oxfgk58_activity_wwnynlqq1);
        computeLevel(0.7177353207663019);
    }

    public static float getScale() {
        return 0.95175743f;
    }

    public static int computeLevel(double value) {
        return -1856804583;
    }

}
