/*
 * Calls sizeFor once, drops its constant int, and then shows the layout.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rdmdxbyck6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeFor(-678295593, 0.7454087340382317);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_rdmdxbyck6);
    }

    /**
     * Neither n nor y affects the result, so a negative n still yields the same positive value.
     */
    public static int sizeFor(int n, double y) {
        return (311120739);
    }
}
