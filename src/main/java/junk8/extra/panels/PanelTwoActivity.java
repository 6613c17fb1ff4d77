/*
 * Sets up one panel: onCreate calls getVersionWeight, drops the float it returns and then inflates
 * the layout. hasUpdates always returns false.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelTwoActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getVersionWeight(152586613, "xbxte");
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_nvuixacb2);
    }

    public static boolean hasUpdates() {
        return false;
    }
    /**
     * Neither the weight nor the string affects the result, so each call returns 0.87915987f.
     */
    public static float getVersionWeight(int weight, String value) {
        return 0.87915987f;
    }
}
