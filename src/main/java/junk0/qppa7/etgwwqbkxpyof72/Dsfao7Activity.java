/*
 * Activity whose onCreate runs the base setup, calls a flag helper that always yields false,
 * discards that result, and then sets its layout.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dsfao7Activity extends Activity {

    
    
	public static boolean isReady() {
        return false;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is not stored, so this call has no effect on the screen.
        isReady();
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_dsfao7);
    }

}
