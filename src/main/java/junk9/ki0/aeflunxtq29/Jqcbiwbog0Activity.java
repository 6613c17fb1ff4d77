/*
 * Shows one layout when created; the printer helpers return a fixed name and a fixed true,
 * ignoring every argument.
 */
package junk9.ki0.aeflunxtq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jqcbiwbog0Activity extends Activity {
    public static String getPrinterProfileName(boolean height, double score, double x, double scores) {
        return "tsxfrrencb";
    }

    public static boolean isDuplexPrintEnabled(boolean score, float width) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned profile name is dropped.
        getPrinterProfileName(false, 0.5270648795134686, 0.19407803102463161, 0.2553948067161075);
        setContentView(R.layout.junk9_ki0_aeflunxtq29_activity_jqcbiwbog0);
    }
}
