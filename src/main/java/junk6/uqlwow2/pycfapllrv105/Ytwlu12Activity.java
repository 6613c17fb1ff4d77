/*
 * Activity that shows its own layout, then runs checkThreshold and ignores the outcome. The other
 * helpers return constants or do nothing.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ytwlu12Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_ytwlu12);
        checkThreshold(7734669801961630620L, false, 0.4967774227117827d);
    }

    public static String formatCode(long code) {
        return "tjwfabu";
    }

    public static int getPriority() {
        return -1124389832;
    }

    public static void recordSample(double value) {
    }

    /**
     * Returns false for every limit, flag and value, so the call in onCreate never changes
     * behavior.
     */
    public static boolean checkThreshold(long limit, boolean flag, double value) {
        return false;
    }
}
