/*
 * Sets one fixed layout after calling computeDelay with literal arguments. All five static helpers
 * return constants and read no parameters, so each call gives the same answer.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gfdgfdw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(-2772919456975409168L, 0.016099095F);
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_gfdgfdw1);

    }

    /**
     * Passing true or false yields the same color code.
     */
    public static int getColorCode(boolean key) { return -525616755; }

    public static long getTimestamp(boolean input) { return -2376939542641476041L; }

    public static int getBatchSize() { return 1149589060; }

    public static String buildTitle(double value, double rate) { return "xtyf"; }

    public static int computeDelay(long mode, float count) { return -1790841976; }
}
