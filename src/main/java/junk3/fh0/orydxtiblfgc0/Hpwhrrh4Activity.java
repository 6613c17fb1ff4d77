/*
 * Calls readOffset with a fixed seed, discards the float and inflates the screen's layout.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hpwhrrh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(-4854157891169949836L);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_hpwhrrh4);
    }

    /**
     * Every seed, negative or positive, yields 0.0738979f.
     */
    public static float readOffset(long seed){
        return 0.0738979f;
    }

}
