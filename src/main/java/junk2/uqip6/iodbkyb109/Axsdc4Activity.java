/*
 * Reads a constant long through readTimestamp, discards it, and then inflates its layout; no clock
 * or other state is consulted.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Axsdc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Axsdc4Activity.readTimestamp();
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_axsdc4);
    }

    public static long readTimestamp() {
        return -6790770342387251518L;
    }
}
