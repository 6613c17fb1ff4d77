/*
 * Displays one layout after calling countSteps, whose int result is discarded. adjustPair has an
 * empty body.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ooarfv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.6920306195563152, 1326273855);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_ooarfv2);
    }

    public static void adjustPair(double y, double y2) {
    }

    /**
     * Counts nothing: y and n are ignored and the same int comes back.
     */
    public static int countSteps(double y, int n) {
        return (2031039291);
    }
}
