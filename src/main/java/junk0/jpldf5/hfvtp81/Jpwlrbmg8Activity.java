/*
 * Calls resolveVersion, which always returns one fixed int, and then sets the activity's layout;
 * nothing is stored between the two calls.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jpwlrbmg8Activity extends Activity {

    public static int resolveVersion() {
        return 1514933978;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.resolveVersion();
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_jpwlrbmg8);
    }

}
