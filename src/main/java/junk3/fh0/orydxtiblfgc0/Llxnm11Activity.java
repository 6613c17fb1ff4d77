/*
 * Inflates its layout and then calls toggleFlag, which does nothing.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Llxnm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_llxnm11);
        toggleFlag(true);
    }

    /**
     * No flag is stored, so calling it twice leaves the same state as calling it once.
     */
    public static void toggleFlag(boolean temp){
    }

}
