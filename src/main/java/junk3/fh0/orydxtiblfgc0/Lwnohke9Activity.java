/*
 * Calls startTimer, which has an empty body, before inflating the layout. timerLabel is not called
 * here and returns one literal for any seed.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lwnohke9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer(5478045337523503469L);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_lwnohke9);
    }

    /**
     * No timer is started and the seed is dropped.
     */
    public static void startTimer(long seed){
    }

    public static String timerLabel(long seed){
        return "ecrlnv";
    }

}
