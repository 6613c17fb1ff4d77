/*
 * Inflates one layout at creation; the two static getters return a fixed int and a fixed string
 * and keep no state.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gqprowmut4Activity extends Activity {
    public static int getScanNameLimit() {
        return 912272124;
    }

    public static String getScanNamePrefix() {
        return "ifucgyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned limit is discarded here.
        getScanNameLimit();
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_gqprowmut4);
    }
}
