/*
 * Screen whose onCreate calls parseStamp on a fixed string and then sets its layout. The four
 * static helpers each return a constant and read nothing from their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class StampParseActivity extends Activity {
    /**
     * The text is never read, so null, empty or any other string all give 5485395903086956590L.
     */
    public static long parseStamp(String text) { return 5485395903086956590L; }
    public static int rankValue(float a, String b) { return -921107546; }
    public static String joinCodes(long a, long b) { return "bxgptk"; }
    public static String tagOf(boolean a, long b) { return "aojbuc"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("dsln");
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_ttjoxwrbi7);
    }
}
