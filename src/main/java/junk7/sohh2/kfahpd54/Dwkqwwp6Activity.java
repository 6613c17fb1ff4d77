/*
 * Calls labelFor and then sets the layout. Among the five static helpers, applyPatch has an empty
 * body and each of the others returns one literal regardless of input.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dwkqwwp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float argument does not affect the string labelFor returns, and that string is not
        // kept, so this call has no lasting effect.
        labelFor(0.86981267F);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_dwkqwwp6);
    }

    public static void applyPatch(boolean bool, String str, int i) {
    }

    public static int countRetries(String str, boolean bool) {
        return 1630216086;
    }

    public static boolean isValidPair(boolean bool, float f, float f2) {
        return false;
    }

    public static long scoreTotal(float f, boolean bool) {
        return 21777769897696318L;
    }

    public static String labelFor(float f) {
        return "rgaigtggly";
    }
}
