/*
 * Activity that calls isEnabled, which always returns false, in onCreate and then sets its layout;
 * readFlagScore returns one float for any seed.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ixhgnfw5Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_ixhgnfw5);
    }

    public static float readFlagScore(long seed) {
        return 0.19079405F;
    }

}
