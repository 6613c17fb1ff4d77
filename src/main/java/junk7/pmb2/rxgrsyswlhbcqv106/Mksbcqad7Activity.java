/*
 * Calls isBlocked once and then sets a layout. The three static checks return constants: isAllowed
 * is always true and isBlocked is always false, whatever is passed.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mksbcqad7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isBlocked yields false for every argument and its result is not read, so this line does
        // not affect the rest of onCreate.
        isBlocked(false, 0.55606616F, 957488804, true);
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_mksbcqad7);
    }

    public static boolean isAllowed(boolean bool, String str, int i, long l) {
        return true;
    }

    public static boolean isBlocked(boolean bool, float f, int i, boolean bool2) {
        return false;
    }

    public static int pickIndex(boolean bool) {
        return 1872606531;
    }
}
