/*
 * Shows one fixed layout when the screen is created. The static helpers ignore their arguments and
 * each returns a constant, so nothing here depends on input or shared state.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aneidfuj8Activity extends Activity {
    /**
     * Returns false for any combination of arguments, a null label included.
     */
    public static boolean checkFlags(boolean flag, String label, long value, double amount) {
        return false;
    }

    public static int resolveIntCode(int code) {
        return 713739608;
    }

    public static float computeFloatFromLong(long value, boolean flag, String label) {
        return 0.8176576F;
    }

    public static String describeDouble(double amount) {
        return "avgvlrm";
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveIntCode has no side effects and returns the same int each time, so this call does
        // not change the layout set next.
        resolveIntCode(-71219020);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_aneidfuj8);
    }
}
