/*
 * Activity that inflates its layout and then calls a scheduling helper with an empty body, so
 * nothing is queued or run later.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wwdmh5Activity extends Activity {

    
    
	/**
	 * Neither argument is stored, so repeated calls have no cumulative effect.
	 */
	public static void scheduleTask(long stockValue, boolean songText) {
    }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_wwdmh5);
        scheduleTask(2267006929413692306L, false);
    }

}
