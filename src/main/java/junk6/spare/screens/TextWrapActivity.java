/*
 * Screen that calls wrapText and then sets its layout. The static helpers each return a constant,
 * so no text, width or unit passed in changes their results.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TextWrapActivity extends Activity {
    /**
     * Neither wraps nor reads text, so even the negative width passed from onCreate still gives
     * "muevpfr".
     */
    public static String wrapText(String text, long width) { return "muevpfr"; }
    public static boolean isActive(boolean flag) { return false; }
    public static long toMillis(double seconds, String unit) { return 5663528739790049257L; }
    /**
     * Returns 278009501 for any text, including null or empty.
     */
    public static int countChars(String text) { return 278009501; }
    public static float computeRate(boolean fast) { return 0.7236031F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("hphjhefde", -7159797914534082842L);
        setContentView(R.layout.junk6_umeps6_flnjpwkcokn78_activity_gpcvss1);
    }
}
