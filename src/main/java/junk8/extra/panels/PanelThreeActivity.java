/*
 * Sets up one panel: onCreate calls isSearchActive, drops the false it returns and then inflates
 * the layout.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelThreeActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isSearchActive();
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_hobhnrnl3);
    }

    /**
     * Always false, because no search state is kept.
     */
    public static boolean isSearchActive() {
        return false;
    }
}
