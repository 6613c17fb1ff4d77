/*
 * Sets up one panel: onCreate inflates its layout and then calls getLastOpened, whose fixed
 * negative long is dropped. getPageLimit returns a constant for all inputs.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelSixActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_tqaky6);
        getLastOpened();
    }

    public static int getPageLimit(boolean show, int multiplier, long enabled, boolean duration) {
        return 947262913;
    }
    /**
     * No time is looked up, and the value is never stored anywhere.
     */
    public static long getLastOpened() {
        return -433514345213652618L;
    }
}
