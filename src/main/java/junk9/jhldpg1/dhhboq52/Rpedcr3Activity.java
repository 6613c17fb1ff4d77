/*
 * Sets one layout when created; both static color helpers return constants and keep no state.
 */
package junk9.jhldpg1.dhhboq52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rpedcr3Activity extends Activity {
    public static double computeColorThreshold(int preview, String scores, boolean score, boolean mirror) {
        return 0.01842991754619283;
    }

    /**
     * Returns the same code for any preview value, including zero and negatives.
     */
    public static long getColorModeCode(int preview) {
        return 6019501758264047766L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code returned is discarded.
        getColorModeCode(1345403585);
        setContentView(R.layout.junk9_jhldpg1_dhhboq52_activity_rpedcr3);
    }
}
