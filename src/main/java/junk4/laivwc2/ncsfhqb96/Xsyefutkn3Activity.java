/*
 * Displays one screen from its layout. Every helper returns a constant: isBalanced is true even
 * when start exceeds end, and countRuns, indexToken, sumWeights and tagRecord ignore their inputs.
 * onCreate calls countRuns with fixed numbers, discards the int, and inflates the layout.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xsyefutkn3Activity extends Activity {
    public static float sumWeights(long first, long second, long third, boolean flag) {return 0.96437967f;}
    public static String tagRecord(String key, float scale, long timestamp, float rate) {return "hnhhhnkcc";}
    public static boolean isBalanced(boolean flag, long start, long end) {return true;}
    public static int countRuns(long id, int info) {return -243955019;}
    public static int indexToken(String label, long handle, float rate, String value) {return -1781079923;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);countRuns(-3132566438266496894l,-11800092);
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_xsyefutkn3);
    }

}
