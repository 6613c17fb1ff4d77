/*
 * Calls shiftLevel with an int and a long before setting its layout. Each static method returns a
 * constant or has an empty body, whatever it is given.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tpgdxv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tpgdxv8Activity.shiftLevel(-515363036, -251968324141955407L);
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_tpgdxv8);
    }

    public static double mapIndex(int limit) {
        return 0.42077543921084637;
    }

    public static double clampValue(double channelCount) {
        return 0.18588177242746462;
    }

    public static float shiftLevel(int confidenceValue, long eventCluster) {
        return 0.49302107F;
    }

    /**
     * The body is empty, so no queue is touched and the argument is ignored.
     */
    public static void flushQueue(long eventCluster) {
    }
}
