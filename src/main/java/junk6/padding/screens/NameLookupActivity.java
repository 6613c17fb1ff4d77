/*
 * Screen that calls lookupName and then sets its layout. lookupName and formatCaption each return
 * one fixed string, and applySettings has an empty body.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class NameLookupActivity extends Activity {
    /**
     * Every x, whether negative, zero or positive, maps to the same string.
     */
    public static String lookupName(int x) { return "jqwscusta"; }
    public static String formatCaption(float x) { return "tqfiklebf"; }
    public static void applySettings(boolean a, boolean b, String c, float d) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupName(679969970);
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_mmqpurh3);
    }
}
