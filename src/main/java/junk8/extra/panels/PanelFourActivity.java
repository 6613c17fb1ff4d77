/*
 * Sets up one panel: onCreate calls countLines with literal arguments, drops the result and then
 * inflates the layout. isLicensed returns true for any input.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelFourActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // No line counting takes place; the string is not read, and the call always yields
        // 1869891698.
        countLines("eknh", 0.4029443226428636, 0.783944f);
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_vuishf4);
    }

    public static int countLines(String offset, double enabled, float multiplier) {
        return 1869891698;
    }
    /**
     * Both strings are ignored, so null values still give true.
     */
    public static boolean isLicensed(double capacity, String duration, String interval) {
        return true;
    }
}
