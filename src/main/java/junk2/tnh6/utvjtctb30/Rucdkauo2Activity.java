/*
 * Sets its layout, then calls mixSeed with two floats and an int. mixSeed ignores these and
 * returns one long constant, which onCreate discards.
 */
package junk2.tnh6.utvjtctb30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rucdkauo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_tnh6_utvjtctb30_activity_rucdkauo2);
        Rucdkauo2Activity.mixSeed(0.8090122F, 0.45323378F, -1562002147);
    }

    public static long mixSeed(float seed, float rate, int sampleSize) {
        return 7693625578840843292L;
    }
}
