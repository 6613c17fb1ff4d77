/*
 * Activity that inflates its layout and then calls acceptPolicy. The static consent helpers keep
 * no state: recordConsent and revokeConsent do nothing, and the others return constants.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ConsentActivity extends Activity {

    public static int consentLevel(float weight, long timestamp, String scope) {
        return 188435305;
    }

    public static boolean isTracked(long id, int category, float ratio) {
        return false;
    }

    /**
     * Returns true whether accepted is true or false.
     */
    public static boolean acceptPolicy(boolean accepted) {
        return true;
    }

    public static void recordConsent(int level, float weight, double version, long timestamp) {
    }

    public static void revokeConsent(float weight) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_trtkjp4);
        acceptPolicy(true);
    }
}
