/*
 * Creates a screen that calls a fixed-string helper with literal arguments and then inflates one
 * layout.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FormatNameActivity extends Activity {
    /**
     * No parameter is read, so any code, label or bounds, including a null label, give the same
     * string.
     */
    public static String formatName(int code, String label, double low, double high) { return "eepwsyuuct"; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatName(1506724195, "mbdebhqb",0.9429723574677599D, 0.9950680173000045D);
        setContentView(R.layout.junk5_fa3_jgdxtqdw114_activity_ivexueiu3);
    }
}
