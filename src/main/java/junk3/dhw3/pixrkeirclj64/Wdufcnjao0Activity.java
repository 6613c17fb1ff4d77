/*
 * Inflates its layout and then calls isAboveThreshold, whose answer is ignored. The helpers return
 * constants or do nothing, so isAboveThreshold is true for any value.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wdufcnjao0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_wdufcnjao0);
        isAboveThreshold(0.8390773622548122);
    }

    /**
     * Any index, negative ones included, maps to 0.8462208f.
     */
    public static float scaleByIndex(int index){
        return 0.8462208f;
    }

    /**
     * Nothing is kept: factor, note and version are dropped.
     */
    public static void saveSnapshot(float factor, String note, long version){
    }

    public static boolean isAboveThreshold(double value){
        return true;
    }

    public static double sumWeights(String label, boolean inverted, double bias){
        return 0.8912236216164114;
    }

}
