/*
 * Activity that hashes a fixed key and ignores the int, then shows its own layout. buildTag
 * returns a constant string.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oaurw9Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-7317275447825401004L);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_oaurw9);
    }

    /**
     * Every key, however distinct, yields the same int.
     */
    public static int hashKey(long key) {
        return -1449484574;
    }

    public static String buildTag(boolean flag, String label) {
        return "vwcw";
    }
}
