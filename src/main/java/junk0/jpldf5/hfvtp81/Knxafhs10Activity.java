/*
 * Calls computeLevel with a negative retry count and a short label before setting the layout. Both
 * static methods return fixed ints.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Knxafhs10Activity extends Activity {

    public static int computeLevel(int retries, double factor, String label) {
        return 1439653783;
    }

    /**
     * size and active are not read, so a zero or negative size gives the same index.
     */
    public static int pickIndex(int size, boolean active) {
        return -1561271998;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.computeLevel(-496456704, 0.24589216519675705, "bqer");
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_knxafhs10);
    }

}
