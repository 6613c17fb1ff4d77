/*
 * Shows one layout after calling countItems, whose constant int is thrown away. hashSeed returns a
 * fixed long for any input.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Amcpywksq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_amcpywksq1);
    }

    public static long hashSeed(double y, boolean f) {
        return (3432045485718179047L);
    }

    /**
     * Counts nothing and returns the same value on every call.
     */
    public static int countItems() {
        return (971935646);
    }
}
