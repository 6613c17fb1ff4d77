/*
 * Activity that calls an empty static setter before inflating its layout. The other helpers are
 * either empty or return one fixed string, and none keeps state between calls.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gnwyp3Activity extends Activity {

    
    
	public static void adjustSpeed(float profileStart, boolean adjustIndex, int fileEnd) {
    }

    
    
	/**
	 * Empty body: the flag passed in is not stored anywhere, so later calls see no change.
	 */
	public static void setEnabledFlag(boolean columnLimit) {
    }

    
    
	public static void setTimeout(long scoreFlag) {
    }

    
	
	public static String getTitleText() {
        return "ffwmmtsv";
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnabledFlag(false);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_gnwyp3);
    }

}
