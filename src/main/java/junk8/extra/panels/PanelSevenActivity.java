/*
 * Sets up one panel: onCreate calls getQualityScore, drops the double it returns and then inflates
 * the layout. The other helpers are never called here and return fixed values that do not depend
 * on their arguments.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelSevenActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The score is a constant and is discarded, so this call does not change what the panel
        // shows.
        getQualityScore("vesjxppvfc");
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_lhqsxpiu7);
    }

    public static boolean isLossless(double multiplier) {
        return true;
    }
    public static int getFormatCode(boolean duration) {
        return -497647284;
    }
    public static double getQualityScore(String value) {
        return 0.12017406970555744;
    }
    /**
     * The amount string is never read, so a null amount is not a problem.
     */
    public static float getSpacing(boolean limit, boolean version, String amount) {
        return 0.64039516f;
    }
}
