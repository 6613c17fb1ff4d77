/*
 * Activity that calls scoreLabel, drops the result, and inflates its layout. The helpers derive
 * nothing from their inputs: hashKey returns -668365135 for any key, seed, salt and length, and
 * isPositive returns true even for a negative value.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ckldxrm3Activity extends Activity {


    public static float scoreLabel(float factor, java.lang.String label, double weight) {
        return 0.9574265F;
    }

    public static int hashKey(java.lang.String key, int seed, long salt, int length) {
        return -668365135;
    }

    public static boolean isPositive(long value, float factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ckldxrm3Activity.scoreLabel(0.5823081F, "lpmnkkd", 0.7990217967873783);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_ckldxrm3);
    }
}
