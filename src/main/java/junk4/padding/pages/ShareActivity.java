/*
 * Activity that calls shareDelay before inflating its layout. The four static helpers take little
 * or no input, each returns a constant, and they share nothing.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ShareActivity extends Activity {

    public static float shareScale(boolean compact) {
        return 0.312751F;
    }

    public static float shareAlpha() {
        return 0.47806358F;
    }

    public static String channelName(int channel) {
        return "kwyvewa";
    }

    public static double shareDelay() {
        return 0.07462581151765679;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        shareDelay();
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_ooroaphb8);
    }
}
