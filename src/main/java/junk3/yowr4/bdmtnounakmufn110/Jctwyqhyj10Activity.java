/*
 * Calls scoreOf with fixed arguments, discards the small float it returns, then sets the content
 * view.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jctwyqhyj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(-596691742, 0.26470921355815547);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_jctwyqhyj10);
    }

    /**
     * The result depends on neither n nor y.
     */
    public static float scoreOf(int n, double y) {
        return (0.007339239f);
    }
}
