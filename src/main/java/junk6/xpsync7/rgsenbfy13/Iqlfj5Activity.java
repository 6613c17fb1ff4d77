/*
 * Activity that picks a default code before setting its layout. The default and fallback codes are
 * two different fixed negative ints.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iqlfj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickDefaultCode();
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_iqlfj5);
    }

    /**
     * Returns the same value on every call.
     */
    public static int pickDefaultCode() {
        return -1465211171;
    }

    /**
     * Differs from the value of pickDefaultCode, so callers can tell the two codes apart.
     */
    public static int pickFallbackCode() {
        return -1916450934;
    }
}
