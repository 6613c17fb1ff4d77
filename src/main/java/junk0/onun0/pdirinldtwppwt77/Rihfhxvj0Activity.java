/*
 * Shows one screen from its layout after calling getScore; notifyChange has an empty body and the
 * other two helpers return constants.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rihfhxvj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(0.6723492002758663d, 0.16637199182375406d);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_rihfhxvj0);
    }

    public static boolean isAccepted(boolean strict, String text, boolean enabled) {
        return true;
    }

    public static void notifyChange(boolean changed, int index) {
    }

    /**
     * The same int comes back for any pair, so swapping first and second changes nothing.
     */
    public static int getScore(double first, double second) {
        return 1959679702;
    }
}
