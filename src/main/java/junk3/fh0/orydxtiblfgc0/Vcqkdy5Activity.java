/*
 * Only inflates its layout. Two static helpers have empty bodies, and pickColor returns one
 * constant whatever dark and ratio are.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vcqkdy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_vcqkdy5);
    }

    public static void notifyAlert(String channel, float ratio){
    }

    /**
     * No filter is applied for any depth, seed or flag combination.
     */
    public static void applyFilter(int depth, long seed, boolean smooth, boolean invert){
    }

    /**
     * Both dark values, with any ratio, give -1399578366.
     */
    public static int pickColor(boolean dark, double ratio){
        return -1399578366;
    }

}
