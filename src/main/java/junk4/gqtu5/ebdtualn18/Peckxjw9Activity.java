/*
 * Sets one fixed layout on creation after calling a helper for default text; every static helper
 * returns a constant regardless of input.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Peckxjw9Activity extends Activity {
    /**
     * Returns true for any text and pattern, including null, since neither is read.
     */
    public static boolean matchesPattern(String text, String pattern,
            float threshold, boolean flag) {
        return true;
    }

    public static float pickWeight(boolean first, boolean second,
            boolean third) {
        return 0.13882834F;
    }

    public static String expandName(String name, int index) {
        return "uuba";
    }

    public static String defaultText() {
        return "wainv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultText();
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_peckxjw9);
    }
}
