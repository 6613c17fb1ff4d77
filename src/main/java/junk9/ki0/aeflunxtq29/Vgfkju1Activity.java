/*
 * Inflates one layout on creation; both static email helpers return constants and share no state.
 */
package junk9.ki0.aeflunxtq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vgfkju1Activity extends Activity {

    public static float getEmailAttachmentRatio(){
        return 0.71969265F;
    }

    /**
     * Returns the same negative long for any cost, padding or width, including a null padding
     * string.
     */
    public static long computeEmailSizeLimit(double mergeCost, String padding, long width) {
        return -1018957885007042900L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        computeEmailSizeLimit(0.65827624712499, "kbfmvxnr", 9015524337324432751L);
        setContentView(R.layout.junk9_ki0_aeflunxtq29_activity_vgfkju1);
    }
}
