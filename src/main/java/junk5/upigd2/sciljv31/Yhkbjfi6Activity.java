/*
 * Activity that calls nextDelay before showing its layout; its five static helpers return
 * constants whatever they receive and share no fields, so no delay, retry decision or timestamp
 * carries from one call to the next.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yhkbjfi6Activity extends Activity {

    public Yhkbjfi6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yhkbjfi6Activity.nextDelay(false, 7517292617285713183L, "xxw");
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_yhkbjfi6);
    }

    public static int countItems(boolean active, float weight) {
        return -999016732;
    }

    public static long loadTimestamp() {
        return 2647248508482032088L;
    }

    public static int rankScore(double score, float weight, double limit) {
        return -1525150810;
    }

    /**
     * Answers false for every delay and every previous time, so no retry is ever signalled.
     */
    public static boolean shouldRetry(long delay, boolean dirty, String tag, long last) {
        return false;
    }

    public static long nextDelay(boolean dirty, long base, String tag) {
        return -1650679556531053547L;
    }

}
