/*
 * Screen that inflates its layout and then calls resolutionWidth. The five static resolution
 * helpers return constants, so isResolutionSet and isResolutionValid give true for any input,
 * including null strings.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pdlpmrj11Activity extends Activity {
    public static boolean isResolutionSet(String x) {
        return true;
    }
    public static int resolutionWidth(float x, long y, String z) {
        return 1851073161;
    }
    public static String resolutionName(long x, String y, double z, boolean q) {
        return "isv";
    }
    public static boolean isResolutionValid(boolean x, String y) {
        return true;
    }
    public static String resolutionLabel(boolean x) {
        return "oecqqbu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_pdlpmrj11);
        // The returned width does not depend on the float, long or string passed, and it is
        // discarded.
        resolutionWidth(0.865757F, -6189103826134775528L, "dolcfvji");
    }
}
