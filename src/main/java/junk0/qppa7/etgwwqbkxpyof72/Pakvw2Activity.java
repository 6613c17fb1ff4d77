/*
 * Activity that sets its layout and then calls a scoring helper, dropping its double result. Each
 * static helper ignores its parameters and either returns a constant or does nothing.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pakvw2Activity extends Activity {

    
    
	public static void updateMetrics(boolean usageGap, long eventPart, double assetOffset) {
    }

    
	
	public static float weightFor(boolean trackAvg, double modeTotal) {
        return 0.6433101F;
        }

    
	
	/**
	 * A null string is accepted because the argument is never read, and the result is always the
	 * same double.
	 */
	public static double computeScore(String processEnd, boolean frameMax) {
        return 0.3183603985448512d;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_pakvw2);
        computeScore("mqagpvopd", true);
    }

}
