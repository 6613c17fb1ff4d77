/*
 * An Android screen whose onCreate calls recordEvent with fixed values and then sets its layout.
 * recordEvent has an empty body, so it stores nothing and has no side effects.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lqmrhopb6Activity extends Activity {
    
    public static void recordEvent(long code, String suffix, String prefix, double ratio) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        recordEvent(1400073470839441938L, "gdpolip", "faphhkuigc", 6.1201731950370375E-2d);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_lqmrhopb6);
    }
}
