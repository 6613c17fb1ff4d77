/*
 * An Android screen that inflates its own layout in onCreate after one call to hashPair.
 * formatLabel and hashPair return constants regardless of their arguments.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ocpgrfcpd2Activity extends Activity {
    
    /**
     * text may be null because it is not read.
     */
    public static String formatLabel(boolean flag, int code, long delta, String text) {
        return "fnmteie";
    }
    
    public static long hashPair(float a, long b) {
        return 595074119372981866L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        hashPair(0.2481919f, -471251859697671426L);
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_ocpgrfcpd2);
    }
}
