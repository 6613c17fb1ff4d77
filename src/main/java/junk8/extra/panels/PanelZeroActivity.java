/*
 * Sets up one panel: onCreate calls getPrinterName, drops the fixed string it returns and then
 * inflates the layout. logEvent is empty and records nothing, and isEnabledByDefault always
 * returns true.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelZeroActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getPrinterName();
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_hegtslq0);
    }

    /**
     * The body is empty, so none of the values passed in are kept.
     */
    public static void logEvent(long timeout, double factor, float weight, boolean enabled) {
    }
    public static String getPrinterName() {
        return "nogqrejy";
    }
    public static boolean isEnabledByDefault() {
        return true;
    }
}
