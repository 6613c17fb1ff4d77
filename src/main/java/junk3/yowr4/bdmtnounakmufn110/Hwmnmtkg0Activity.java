/*
 * Calls prepareCanvas, an empty method, then sets the content view, so the screen shows only its
 * layout.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hwmnmtkg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareCanvas();
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_hwmnmtkg0);
    }

    public static void prepareCanvas() {
    }
}
